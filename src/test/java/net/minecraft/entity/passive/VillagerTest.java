/*
 * Covers villager trading tiers, the trading hand-off, saving and loading, picking up food,
 * willingness, lightning conversion and village reputation. The int constructor argument chooses
 * the profession, so 1 gives a librarian and 0 a farmer. Offers come from getOffers, and the list
 * it returns grows in place when a restock opens the next tier. Each test builds its villagers in
 * the world field.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.IlIIIlllllIllIl.ai.goal.Mob;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.ZombieVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.stats.AchievementList;
import net.minecraft.entity.player.Player;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.DamageSource;
import net.minecraft.resources.Facing;
import net.minecraft.resources.ListComponent;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.World;

import org.junit.Test;

public class VillagerTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh world seeded 1.
     */
    private final World world = new World(1L);

    @Test
    public void aLibrarianOffersItsFirstTierAndUnlocksTheNextAfterATrade() {
        Villager librarian = new Villager(this.world, 1);
        Player customer = new Player(this.world);
        // The returned list is the villager's live offer list, so later size checks on this same
        // object see the tier the restock adds.
        MerchantRecipeList offers = librarian.getOffers(customer);
        // The librarian's only career opens with paper for an emerald and an enchanted book.
        assertEquals(2, offers.size());
        assertSame(Items.paper, offers.get(0).getItemToBuy().getItem());
        assertSame(Items.enchantedBook, offers.get(1).getItemToSell().getItem());
        // The display name is a translatable component whose format key names the career.
        assertEquals("entity.Villager.librarian", ((ListComponent) librarian.getDisplayName()).getFormat());

        // The first use of an offer restocks 40 ticks later, and the restock opens the next tier.
        librarian.notifyTrade(offers.get(0));
        // 39 updates stop one short of the restock delay, so the list must still hold two offers.
        for (int tick = 0; tick < 39; tick++) {
            librarian.updateAI();
        }
        assertEquals(2, offers.size());
        librarian.updateAI();
        // The 40th update restocks and adds three offers, five in all, and the one at index 3
        // sells a compass.
        assertEquals(5, offers.size());
        assertSame(Items.compass, offers.get(3).getItemToSell().getItem());
    }

    @Test
    public void rightClickingAnIdleAdultOpensItsTradeAndCountsTheAchievement() {
        Villager adult = new Villager(this.world, 2);
        Player customer = new Player(this.world);
        // The first right-click on an idle adult opens trading, makes the player its customer and
        // counts the trade achievement once.
        assertTrue(adult.interact(customer));
        assertSame(customer, adult.getCustomer());
        assertEquals(1, customer.getStatFileWriter().getStatValue(AchievementList.tradeVillager));

        // One customer at a time, and children do not trade.
        Player other = new Player(this.world);
        assertFalse(adult.interact(other));
        Villager child = new Villager(this.world, 2);
        // An age of -24000 makes this villager a child.
        child.setAge(-24000);
        assertFalse(child.interact(other));
    }

    @Test
    public void itsOffersAndFoodSurviveASaveAndLoad() {
        Villager farmer = new Villager(this.world, 0);
        // getOffers accepts a null customer here and still builds the farmer's offers.
        MerchantRecipeList offers = farmer.getOffers(null);
        // One recorded use must come back after the reload, as the check below for a use count of
        // 1 shows.
        offers.get(0).incrementToolUses();
        farmer.getInventory().setStack(0, new ItemStack(Items.bread, 5));
        NbtCompound saved = new NbtCompound();
        farmer.writeToNBT(saved);

        // This villager is built without a profession, so the matching career key on its display
        // name shows the profession came back from NBT.
        Villager loaded = new Villager(this.world);
        loaded.readFromNBT(saved);
        MerchantRecipeList reloaded = loaded.getOffers(null);
        assertEquals(offers.size(), reloaded.size());
        for (int i = 0; i < offers.size(); i++) {
            assertSame(offers.get(i).getItemToSell().getItem(), reloaded.get(i).getItemToSell().getItem());
            assertEquals(offers.get(i).getItemToBuy().count, reloaded.get(i).getItemToBuy().count);
        }
        assertEquals(1, reloaded.get(0).getUses());
        assertEquals(5, loaded.getInventory().getStack(0).count);
        assertEquals(((ListComponent) farmer.getDisplayName()).getFormat(), ((ListComponent) loaded.getDisplayName()).getFormat());
    }

    @Test
    public void itPicksUpOnlyFoodLyingWithinReachAndThreeBreadMakeItWilling() {
        Villager villager = new Villager(this.world);
        villager.setPosition(0.5D, 64.0D, 0.5D);
        this.world.spawnEntityInWorld(villager);
        // Both items lie half a block away along X at the villager's height, so only the item type
        // separates the one picked up from the one left.
        EntityItem bread = new EntityItem(this.world, 1.0D, 64.0D, 0.5D, new ItemStack(Items.bread, 3));
        EntityItem stick = new EntityItem(this.world, 1.0D, 64.0D, 0.5D, new ItemStack(Items.stick));
        this.world.spawnEntityInWorld(bread);
        this.world.spawnEntityInWorld(stick);
        // A single movement update does the pickup.
        villager.updateMovement();
        assertTrue(bread.isDead);
        assertFalse(stick.isDead);
        assertEquals(3, villager.getInventory().getStack(0).count);

        // With false it reports no willingness even while holding three bread; with true it uses
        // the bread and empties slot 0.
        assertFalse(villager.updateWillingness(false));
        assertTrue(villager.updateWillingness(true));
        assertNull(villager.getInventory().getStack(0));
    }

    @Test
    public void lightningTurnsItIntoAZombieVillagerThatKeepsItsName() {
        Villager villager = new Villager(this.world);
        villager.setPosition(4.5D, 64.0D, 2.5D);
        villager.setCustomNameTag("Bob");
        this.world.spawnEntityInWorld(villager);
        // The strike kills the villager and spawns a zombie villager at its position that carries
        // its name tag.
        villager.onStruckByLightning(new LightningBolt(this.world, 4.5D, 64.0D, 2.5D));
        assertTrue(villager.isDead);
        ZombieVillager zombie = null;
        // If several matched, the last ZombieVillager found would be kept.
        for (Entity entity : this.world.loadedEntityList) {
            if (entity instanceof ZombieVillager) {
                zombie = (ZombieVillager) entity;
            }
        }
        assertNotNull(zombie);
        assertEquals("Bob", zombie.getCustomNameTag());
        assertEquals(4.5D, zombie.posX, 0.0D);
    }

    @Test
    public void hurtingOrKillingItCostsThePlayerStandingAndAMonsterKillEndsMating() {
        Village village = new Village(this.world);
        // One door makes the village; adding it to the world's village list lets the villager's
        // first AI tick find it.
        village.addVillageDoorInfo(new VillageDoorInfo(new BlockPos(0, 64, 0), Facing.SOUTH));
        this.world.getVillageCollection().getVillageList().add(village);
        Villager villager = new Villager(this.world);
        villager.setPosition(0.5D, 64.0D, 0.5D);
        // Its first AI tick finds the village it lives in.
        villager.updateAI();
        Player player = new Player(this.world);
        // Targeting a player costs that player 1 reputation in the village; being killed by the
        // player costs 2 more, reaching -3, and mating season stays on.
        villager.setAttackTarget(player);
        assertEquals(-1, village.getReputation(player.getName()));
        villager.onDeath(DamageSource.causePlayerDamage(player));
        assertEquals(-3, village.getReputation(player.getName()));
        assertTrue(village.isMatingSeason());

        // A death caused by a mob instead ends mating season.
        villager.onDeath(DamageSource.causeMobDamage(new Mob(this.world, 2)));
        assertFalse(village.isMatingSeason());
    }
}
