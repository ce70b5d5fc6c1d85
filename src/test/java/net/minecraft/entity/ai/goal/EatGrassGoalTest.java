/*
 * Checks the grass-eating goal on a sheep-like mob standing on a grass block. canUse is a random
 * check, so it is polled until it passes. The grass must stay until the 35th tick, turn to dirt on
 * the 36th and the goal must end after the 40th. The Sheep subclass counts calls to onPostSpawn,
 * which eating must trigger exactly once.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class EatGrassGoalTest {
    static class Sheep extends MobEntity {
        int meals;

        Sheep(World world) {
            super(world);
        }

        @Override
        public void onPostSpawn() {
            // Counts each call; the test expects exactly one per eaten block.
            meals++;
        }
    }

    @Test
    public void eatsTheGrassBelowFourTicksBeforeTheEndAndThenStops() {
        World world = new World(1L);
        BlockPos below = new BlockPos(0, 63, 0);
        world.setBlockState(below, Blocks.GRASS.getBlockState());
        Sheep sheep = new Sheep(world);
        sheep.setPosition(0.5D, 64.0D, 0.5D);
        EntityAIEatGrass goal = new EntityAIEatGrass(sheep);

        boolean usable = false;
        // Capped at 100000 polls, so a check that never passes fails the assertion instead of
        // looping forever.
        for (int i = 0; i < 100000 && !usable; i++) {
            usable = goal.canUse();
        }
        assertTrue("standing on grass, it starts sooner or later", usable);
        goal.start();
        for (int i = 0; i < 35; i++) {
            goal.tick();
        }
        assertSame(Blocks.GRASS, world.getBlockState(below).getOwner());
        goal.tick();
        assertSame(Blocks.DIRT, world.getBlockState(below).getOwner());
        assertEquals(1, sheep.meals);
        // Four more ticks make 40 in all, so the block is eaten four ticks before the goal ends.
        for (int i = 0; i < 4; i++) {
            goal.tick();
        }
        assertFalse(goal.canContinueToUse());
    }
}
