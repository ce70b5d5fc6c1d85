/*
 * Checks that a squid in a single water block, after one AI update, moves sideways at 0.2 blocks a
 * tick with vertical speed between -0.1 and 0.1. It also checks that the next movement update
 * gives it a new heading.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class SwimmingMobTest {
    @Test
    public void aSquidSwimsAtAFifthOfABlockATickInARandomDirectionThroughItsWanderGoal() {
        // Seed 9 fixes the random headings the squid picks.
        World world = new World(9L);
        world.setBlockState(new BlockPos(0, 60, 0), Blocks.WATER.getBlockState());
        SwimmingMob squid = new SwimmingMob(world);
        squid.setPosition(0.5D, 60.0D, 0.5D);
        // The flag read by getArmSwingAnimationEnd is false before any AI update and is set by the
        // first one.
        assertFalse(squid.getArmSwingAnimationEnd());

        squid.updateEntityActionState();
        assertTrue(squid.getArmSwingAnimationEnd());
        squid.updateMovement();
        // Horizontal speed is the length of (motionX, motionZ), which must be 0.2 whatever
        // direction was picked.
        assertEquals(0.2D, Math.sqrt(squid.motionX * squid.motionX + squid.motionZ * squid.motionZ), 1.0E-6D);
        assertTrue(squid.motionY >= -0.1D && squid.motionY <= 0.1D);
        double firstX = squid.motionX;
        // Off the ground it takes a new heading every tick.
        squid.updateMovement();
        assertNotEquals(firstX, squid.motionX, 0.0D);
    }
}
