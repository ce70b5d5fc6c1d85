/*
 * Checks RandomWanderGoal on a mob in a village with one door 6 blocks east. By day it never
 * starts; at night it paths to that door; within 2 blocks of the door it does not start; and on
 * peaceful it does not start. canUse passes only now and then, so each check goes through
 * startsWithin500, and the mob's random source is seeded with 2 so every run repeats the same
 * draws.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.junit.Test;

public class RandomWanderGoalTest {
    /** Whether the goal would start in 500 tries (it passes about one in 50). */
    private static boolean startsWithin500(RandomWanderGoal goal) {
        for (int i = 0; i < 500; i++) {
            if (goal.canUse()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void atNightTheMobHeadsForTheVillagesNearestDoorButNotByDayOrOnPeaceful() {
        World world = new World(1L);
        Village village = new Village();
        village.addVillageDoorInfo(new VillageDoorInfo(new BlockPos(6, 64, 0), Facing.EAST));
        world.getVillageCollection().getVillageList().add(village);
        PathfinderMob mob = new PathfinderMob(world);
        mob.rand.setSeed(2L);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        RandomWanderGoal goal = new RandomWanderGoal(mob);
        assertFalse("by day, no rain", startsWithin500(goal));

        // World time 13000 serves as night, as in the village and villager tests.
        world.setWorldTime(13000L);
        assertTrue(startsWithin500(goal));
        goal.start();
        assertEquals(6, mob.getNavigator().getPath().getFinalPoint().xCoord);

        // Once there it does not start again within 2 blocks of that door.
        mob.setPosition(6.5D, 64.0D, 0.5D);
        // The goal is stopped with the mob standing at x 6.5, half a block from the door at x 6.
        goal.stop();
        assertFalse(startsWithin500(goal));
        mob.setPosition(0.5D, 64.0D, 0.5D);
        world.getWorldInfo().setDifficulty(EnumDifficulty.PEACEFUL);
        // The mob is back 6 blocks from the door, so only the peaceful difficulty keeps the goal
        // from starting.
        assertFalse(startsWithin500(goal));
    }
}
