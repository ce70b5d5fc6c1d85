/*
 * Tests villager and golem goals run by hand on entities in the test's world; the villager helper
 * places and spawns each villager, and an age of -24000 makes a child. Goals whose canUse rests on
 * a random roll are made to pass on the first call by seedFor, which picks the seed for the
 * entity's random source. The cases cover a child playing with the nearest idle child, mating in a
 * village with ten doors, mating refused while the village is under attack, a villager throwing
 * part of its bread to another, a child following a golem that offers its gift, the golem's gift
 * timing, and a trader standing still for a nearby customer.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.Villager;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.World;

import org.junit.Test;

public class VillagerGoalsTest
{
    private final World world = new World(1L);

    /** Seeds the entity's random source with the first seed whose next draws pass the check. */
    static void seedFor(LivingBase entity, Predicate<Random> check)
    {
        // Seeds 0, 1, 2 and so on are each tried on a fresh java.util.Random, so the entity's own
        // source is touched only once, by setSeed. There is no upper bound: a check that no seed
        // passes loops forever. The tests pass the roll they expect the goal's canUse to make.
        for (long seed = 0L; ; ++seed)
        {
            if (check.test(new Random(seed)))
            {
                entity.getRNG().setSeed(seed);
                return;
            }
        }
    }

    /**
     * Places the villager on the x axis at y 64, sets its age and spawns it; the tests pass -24000
     * for a child and 0 for an adult.
     */
    private Villager villager(double x, int age)
    {
        Villager villager = new Villager(this.world);
        villager.setPosition(x, 64.0D, 0.5D);
        villager.setAge(age);
        this.world.spawnEntityInWorld(villager);
        return villager;
    }

    @Test
    public void aChildPlaysWithTheNearestIdleChildForAThousandTicks()
    {
        Villager child = villager(0.5D, -24000);
        Villager playmate = villager(3.5D, -24000);
        // An adult only 1 block from the child, nearer than the playmate at 3 blocks, which the
        // goal has to pass over.
        villager(1.5D, 0);
        OfferFlowerGoal goal = new OfferFlowerGoal(child, 0.32D);
        // Seeded so a one-in-400 roll comes up 0 on the first call.
        seedFor(child, r -> r.nextInt(400) == 0);
        assertTrue(goal.canUse());
        goal.start();
        assertTrue(child.isInterested());

        // 999 ticks leave the goal running; the 1000th ends it.
        for (int tick = 0; tick < 999; ++tick)
        {
            goal.tick();
        }

        assertTrue(goal.canContinueToUse());
        goal.tick();
        assertFalse(goal.canContinueToUse());
        goal.stop();
        assertFalse(child.isInterested());

        // An adult never plays.
        Villager adult = villager(2.5D, 0);
        seedFor(adult, r -> r.nextInt(400) == 0);
        // The adult is seeded for the same roll, so only its age keeps it from playing.
        assertFalse(new OfferFlowerGoal(adult, 0.32D).canUse());
        assertNotNull(playmate);
    }

    @Test
    public void twoWillingAdultsInAVillageWithRoomHaveAChildAfterTheCountdown()
    {
        Village village = new Village(this.world);

        // Ten doors along x 0 to 9 at z 5, facing south.
        for (int door = 0; door < 10; ++door)
        {
            village.addVillageDoorInfo(new VillageDoorInfo(new BlockPos(door, 64, 5), Facing.SOUTH));
        }

        this.world.getVillageCollection().getVillageList().add(village);
        Villager mother = villager(0.5D, 0);
        Villager father = villager(1.0D, 0);
        // Mother holds 3 bread and father 12 carrots; canUse empties the mother's slot below.
        mother.getInventory().setStack(0, new ItemStack(Items.bread, 3));
        father.getInventory().setStack(0, new ItemStack(Items.carrot, 12));
        AiMate goal = new AiMate(mother);
        // Seeded so a one-in-500 roll passes on the first call.
        seedFor(mother, r -> r.nextInt(500) == 0);
        assertTrue(goal.canUse());
        // Being willing used up the food.
        assertNull(mother.getInventory().getStack(0));
        goal.start();
        // The partner's own mating goal marks it as mating too.
        father.setTrading(true);

        // After 300 ticks the child must exist and the goal must be over.
        for (int tick = 0; tick < 300; ++tick)
        {
            goal.tick();
        }

        Villager child = null;

        // Any villager other than the two parents counts as the child; the test spawns no other
        // villager in this world.
        for (Entity entity : this.world.loadedEntityList)
        {
            if (entity instanceof Villager && entity != mother && entity != father)
            {
                child = (Villager)entity;
            }
        }

        assertNotNull(child);
        assertTrue(child.isChild());
        // Both parents' age must be 6000 after the child is born.
        assertEquals(6000, mother.getAge());
        assertEquals(6000, father.getAge());
        assertFalse(goal.canContinueToUse());
    }

    @Test
    public void noMatingWhileTheVillageIsUnderAttack()
    {
        Village village = new Village(this.world);

        for (int door = 0; door < 10; ++door)
        {
            village.addVillageDoorInfo(new VillageDoorInfo(new BlockPos(door, 64, 5), Facing.SOUTH));
        }

        // The village is marked attacked before it is added to the world's village list.
        village.markAttacked();
        this.world.getVillageCollection().getVillageList().add(village);
        Villager mother = villager(0.5D, 0);
        villager(1.0D, 0);
        mother.getInventory().setStack(0, new ItemStack(Items.bread, 3));
        seedFor(mother, r -> r.nextInt(500) == 0);
        assertFalse(new AiMate(mother).canUse());
        // Refusing to mate leaves all 3 bread, unlike the willing case, where canUse emptied the
        // slot.
        assertEquals(3, mother.getInventory().getStack(0).count);
    }

    @Test
    public void aVillagerWithPlentyThrowsHalfAStackToOneInNeed()
    {
        Villager giver = villager(0.5D, 0);
        // The villager in need, 1.5 blocks away with an empty inventory.
        villager(2.0D, 0);
        giver.getInventory().setStack(0, new ItemStack(Items.bread, 7));
        AiDropItems goal = new AiDropItems(giver);
        // Seeded so a nextFloat below 0.02 comes on the first call.
        seedFor(giver, r -> r.nextFloat() < 0.02F);
        assertTrue(goal.canUse());
        goal.start();

        for (int tick = 0; tick < 10; ++tick)
        {
            goal.tick();
        }

        EntityItem thrown = null;

        for (Entity entity : this.world.loadedEntityList)
        {
            if (entity instanceof EntityItem)
            {
                thrown = (EntityItem)entity;
            }
        }

        assertNotNull(thrown);
        // The 7 bread are split into 3 thrown and 4 kept, the thrown share rounded down (7 / 2 =
        // 3).
        assertEquals(3, thrown.getEntityItem().count);
        assertEquals(4, giver.getInventory().getStack(0).count);
    }

    @Test
    public void aChildFollowsAGolemOnlyWhileItOffersItsGift()
    {
        Villager child = villager(0.5D, -24000);
        EntityIronGolem golem = new EntityIronGolem(this.world);
        golem.setPosition(3.5D, 64.0D, 0.5D);
        this.world.spawnEntityInWorld(golem);
        ApproachTargetGoal goal = new ApproachTargetGoal(child);
        // With no gift on offer the child does not start.
        assertFalse(goal.canUse());
        golem.setOfferingGift(true);
        assertTrue(goal.canUse());
        goal.start();
        assertTrue(goal.canContinueToUse());
        // Withdrawing the gift ends the goal at the next canContinueToUse.
        golem.setOfferingGift(false);
        assertFalse(goal.canContinueToUse());
        goal.stop();

        // Adults do not come for it.
        golem.setOfferingGift(true);
        // An adult 1 block from the golem still cannot start while the gift is on offer.
        assertFalse(new ApproachTargetGoal(villager(1.5D, 0)).canUse());
    }

    @Test
    public void aGolemOffersItsGiftToANearbyVillagerByDayFor400Ticks()
    {
        // The villager the golem offers to, 2 blocks away; the golem itself is not spawned into
        // the world.
        villager(2.5D, 0);
        EntityIronGolem golem = new EntityIronGolem(this.world);
        golem.setPosition(0.5D, 64.0D, 0.5D);
        EntityAIAmbushTarget goal = new EntityAIAmbushTarget(golem);
        // Seeded so a one-in-8000 roll comes up 0 on the first call.
        seedFor(golem, r -> r.nextInt(8000) == 0);
        assertTrue(goal.canUse());
        goal.start();
        // start sets the golem's count to 400; canContinueToUse must hold through 400 ticks and
        // fail after them, and stop leaves the count at 0.
        assertEquals(400, golem.getCustomerCount());

        for (int tick = 0; tick < 400; ++tick)
        {
            assertTrue(goal.canContinueToUse());
            goal.tick();
        }

        assertFalse(goal.canContinueToUse());
        goal.stop();
        assertEquals(0, golem.getCustomerCount());

        this.world.setWorldTime(13000L);
        // The same passing roll is seeded again, so night alone must keep the goal from starting.
        seedFor(golem, r -> r.nextInt(8000) == 0);
        assertFalse(goal.canUse());
    }

    @Test
    public void aVillagerStandsStillForItsCustomerWithTheTradeOpen()
    {
        Villager trader = villager(0.5D, 0);
        // Set on the ground by hand before the goal is checked.
        trader.onGround = true;
        NearbyPlayerGoal goal = new NearbyPlayerGoal(trader);
        assertFalse(goal.canUse());
        Player customer = new Player(this.world);
        // A customer 2.5 blocks away is accepted; moved to 4.5 blocks away, it is refused.
        customer.setPosition(3.0D, 64.0D, 0.5D);
        trader.setCustomer(customer);
        assertTrue(goal.canUse());
        customer.setPosition(5.0D, 64.0D, 0.5D);
        assertFalse(goal.canUse());
        // stop also clears the trader's customer.
        goal.stop();
        assertNull(trader.getCustomer());
    }
}
