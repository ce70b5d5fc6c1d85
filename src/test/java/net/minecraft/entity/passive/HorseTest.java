/*
 * Exercises horse taming, breeding, armour and hand interactions. The first three tests drive
 * goals and entity methods directly in a bare World, with seeded randoms, so the temper rolls and
 * goal timing they assert come out the same on every run. The last test goes through the
 * GameTestBase launcher and client world, sending commands as a player would. tameAdult builds a
 * tamed horse of a given type at full health and spawns it, so that breeding and scans of the
 * loaded entity list can see it.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.ai.goal.EntityAITameTarget;
import net.minecraft.entity.ai.goal.PathToTargetGoal;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;

import app.client.GameTestBase;

import org.junit.Test;

public class HorseTest extends GameTestBase {
    private static Horse tameAdult(World world, int type) {
        Horse horse = new Horse(world);
        horse.setType(type);
        horse.setTame(true);
        horse.setHealth(horse.getMaxHealth());
        // Spawning puts the horse in loadedEntityList, where the breeding test later looks for the
        // child.
        world.spawnEntityInWorld(horse);
        return horse;
    }

    @Test
    public void anUntamedHorseTakesItsRiderAsOwnerWhenTheTemperRollAllowsElseThrowsIt() {
        World world = new World(1L);
        Horse horse = new Horse(world);
        // Seeding the horse's own random fixes every temper roll, so the loop ends the same way
        // each run.
        horse.rand.setSeed(3L);
        Player player = new Player(world);
        player.mountEntity(horse);
        // Temper at its maximum lets the roll accept the rider; the wild horse below is never
        // given temper and gets thrown.
        horse.setTemper(horse.getMaxTemper());
        PathToTargetGoal goal = new PathToTargetGoal(horse, 1.2D);
        // The 1000-tick cap makes a roll that never succeeds fail the assertion instead of hanging
        // the test.
        for (int i = 0; i < 1000 && !horse.isTame(); i++) {
            goal.tick();
        }
        assertTrue(horse.isTame());
        // The owner is stored as the rider's UUID in string form.
        assertEquals(player.getUniqueID().toString(), horse.getOwnerUuid());
        assertSame("an accepted rider stays on", player, horse.riddenByEntity);

        Horse wild = new Horse(world);
        wild.rand.setSeed(3L);
        new Player(world).mountEntity(wild);
        PathToTargetGoal wildGoal = new PathToTargetGoal(wild, 1.2D);
        // Runs until the horse throws its rider off.
        for (int i = 0; i < 1000 && wild.riddenByEntity != null; i++) {
            wildGoal.tick();
        }
        assertNull(wild.riddenByEntity);
        assertFalse(wild.isTame());
        assertEquals("a failed roll adds 5 temper", 5, wild.getTemper());
        assertTrue("a thrown rider leaves the horse rearing", wild.isRearing());
    }

    @Test
    public void aHorseAndADonkeyInLoveBreedAMuleAfterSixtyTicksNearEachOther() {
        World world = new World(1L);
        Horse horse = tameAdult(world, 0);
        Horse donkey = tameAdult(world, 1);
        // The donkey stands one block from the horse, close enough for the breeding goal to reach
        // its partner.
        donkey.setPosition(1.0D, 0.0D, 0.0D);
        Player player = new Player(world);
        horse.setInLove(player);
        donkey.setInLove(player);
        assertTrue(horse.canMateWith(donkey));
        assertFalse("undead horses do not breed", tameAdult(world, 3).canMateWith(tameAdult(world, 3)));

        // This goal carries out the breeding: canUse finds the partner in love, start begins the
        // countdown, and tick advances it until the child appears.
        EntityAITameTarget goal = new EntityAITameTarget(horse, 1.0D);
        assertTrue(goal.canUse());
        goal.start();
        int ticks = 0;
        // Counts ticks until the goal stops; it must stop after exactly 60, once the child has
        // spawned.
        while (goal.canContinueToUse()) {
            goal.tick();
            ticks++;
        }
        assertEquals(60, ticks);
        Horse child = null;
        // The child is the spawned Horse marked as a child; if several matched, the last one found
        // would be kept.
        for (Object entity : world.loadedEntityList) {
            if (entity instanceof Horse && ((Horse) entity).isChild()) {
                child = (Horse) entity;
            }
        }
        assertNotNull(child);
        assertEquals("horse and donkey give a mule", 2, child.getType());
        // After breeding, both parents have age 6000 and their love is cleared, and one birth is
        // counted for the player who caused the love.
        assertEquals(6000, horse.getAge());
        assertEquals(6000, donkey.getAge());
        assertFalse(horse.isInLove());
        assertEquals(1, player.getStat(net.minecraft.stats.StatList.ANIMALS_BRED));
    }

    @Test
    public void horseArmourGoesOnlyOnAHorseAndIsKeptThroughNbt() {
        World world = new World(1L);
        Horse horse = tameAdult(world, 0);
        ItemStack armour = new ItemStack(Items.diamondHorseArmor);
        // Using the stack on the tamed horse fits the armour and empties the stack to count 0;
        // armour type 3 gives a total armour value of 11.
        assertTrue(armour.interactWithEntity(horse, new Player(world)));
        assertEquals(3, horse.getArmorType());
        assertEquals(11, horse.getTotalArmorValue());
        assertEquals(0, armour.count);

        Horse donkey = tameAdult(world, 1);
        // Slot 401 is the armour slot: a donkey takes nothing there, and a horse takes only horse
        // armour.
        assertFalse("a donkey wears no armour", donkey.setSlotIfValid(401, new ItemStack(Items.ironHorseArmor)));
        assertFalse("only horse armour goes in the armour slot", horse.setSlotIfValid(401, new ItemStack(Items.saddle)));

        NbtCompound tag = new NbtCompound();
        // Armour type and tame state go into NBT and must come back on a fresh horse.
        horse.writeEntityToNBT(tag);
        Horse loaded = new Horse(world);
        loaded.readEntityFromNBT(tag);
        assertEquals(3, loaded.getArmorType());
        assertTrue(loaded.isTame());
    }

    @Test
    public void anUntamedHorseOfferedArmourGetsAngryFoodRaisesItsTemperAndAnEmptyHandRidesIt() {
        // A console command spawns a horse one block along Z from the client player, making it the
        // last entity in the world list.
        launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 1.0D) + " horse");
        Horse horse = (Horse) mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
        launcher.run("hold iron_horse_armor");
        launcher.run("interact");
        // Offering armour to an untamed horse makes it rear and leaves it without armour.
        assertTrue(horse.isRearing());
        assertEquals(0, horse.getArmorType());

        launcher.run("hold wheat");
        launcher.run("interact");
        // Wheat raises the untamed horse's temper to 3 and is eaten, which leaves the player's
        // hand empty.
        assertEquals(3, horse.getTemper());
        assertNull("the wheat is eaten", mc.player.getHeldItem());

        // With an empty hand, the same interact command mounts the player on the horse.
        launcher.run("interact");
        assertSame(horse, mc.player.ridingEntity);
        // Dismounting, killing the horse and updating entities keep the horse from staying in the
        // client world after this test.
        mc.player.mountEntity(null);
        horse.setDead();
        mc.world.updateEntities();
    }
}
