/*
 * Drives the reeds block directly through randomTick and neighborChanged in a World seeded with 1,
 * with the plant on sand next to water set up by plantBesideWater. Every tick call gets a fresh
 * Random(0), so the expected growth follows from the number of calls.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class ReedsTest {
    private final World world = new World(1L);
    private final BlockPos reeds = new BlockPos(0, 64, 0);

    private void plantBesideWater() {
        world.setBlockState(reeds.down(), Blocks.SAND.getBlockState());
        // The water is at y 63, level with the sand under the reeds rather than with the reeds.
        world.setBlockState(new BlockPos(1, 63, 0), Blocks.WATER.getBlockState());
        world.setBlockState(reeds, Blocks.REEDS.getBlockState());
    }

    @Test
    public void growsABlockEverySixteenRandomTicksUpToThreeHigh() {
        plantBesideWater();
        // Fifteen ticks leave the space above empty; the sixteenth grows a block there.
        for (int i = 0; i < 15; i++) {
            Blocks.REEDS.randomTick(world, reeds, world.getBlockState(reeds), new Random(0));
        }
        assertTrue(world.isAirBlock(reeds.up()));
        Blocks.REEDS.randomTick(world, reeds, world.getBlockState(reeds), new Random(0));
        assertSame(Blocks.REEDS, world.getBlockState(reeds.up()).getOwner());
        // The ticks go to the new top block at y 65; 32 of them are two rounds of sixteen, yet
        // only one more block appears and the stack stops at three high.
        for (int i = 0; i < 32; i++) {
            BlockPos top = reeds.up();
            Blocks.REEDS.randomTick(world, top, world.getBlockState(top), new Random(0));
        }
        assertSame(Blocks.REEDS, world.getBlockState(reeds.up(2)).getOwner());
        assertTrue("three high: no more", world.isAirBlock(reeds.up(3)));
    }

    @Test
    public void breaksWhenItsGroundLosesTheWater() {
        plantBesideWater();
        world.setBlockToAir(new BlockPos(1, 63, 0));
        // The check runs when the block is told a neighbour changed; here that call is made
        // directly, with AIR as the changed block.
        Blocks.REEDS.neighborChanged(world, reeds, world.getBlockState(reeds), Blocks.AIR);
        assertTrue(world.isAirBlock(reeds));
    }
}
