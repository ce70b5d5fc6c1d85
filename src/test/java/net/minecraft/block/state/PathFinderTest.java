/*
 * Runs PathFinder for a piston at the origin pushing east: it gathers the blocks to move into
 * getPath and the blocks to destroy into getTerminals, and findPath returns false when the push
 * cannot happen. rowOfStone lays stone from x 1 to x length, directly in front of the piston.
 */
package net.minecraft.block.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class PathFinderTest
{
    /**
     * The piston's own position; the blocks to push start one step east of it.
     */
    private static final BlockPos PISTON = new BlockPos(0, 64, 0);

    private static World rowOfStone(int length)
    {
        World world = new World();
        for (int x = 1; x <= length; ++x)
        {
            world.setBlockState(new BlockPos(x, 64, 0), Blocks.STONE.getBlockState());
        }
        return world;
    }

    @Test
    public void pushListHoldsTheRowUpToTwelveBlocks()
    {
        PathFinder finder = new PathFinder(rowOfStone(3), PISTON, Facing.EAST, true);
        assertTrue(finder.findPath());
        // The path lists the blocks from the nearest to the farthest.
        assertEquals(Arrays.asList(new BlockPos(1, 64, 0), new BlockPos(2, 64, 0), new BlockPos(3, 64, 0)), finder.getPath());

        // Twelve blocks is the limit: a row of 12 can be pushed, a row of 13 cannot.
        assertTrue(new PathFinder(rowOfStone(12), PISTON, Facing.EAST, true).findPath());
        assertFalse(new PathFinder(rowOfStone(13), PISTON, Facing.EAST, true).findPath());
    }

    @Test
    public void slimeDragsItsSideNeighbourAndPlantsAreBrokenNotPushed()
    {
        World world = rowOfStone(1);
        // The slime replaces the stone at x 1, stone at z 1 sits beside it, and a lily pad is in
        // front of it at x 2.
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.SLIME_BLOCK.getBlockState());
        world.setBlockState(new BlockPos(1, 64, 1), Blocks.STONE.getBlockState());
        world.setBlockState(new BlockPos(2, 64, 0), Blocks.WATERLILY.getBlockState());
        PathFinder finder = new PathFinder(world, PISTON, Facing.EAST, true);
        assertTrue(finder.findPath());
        // The side stone joins the path after the slime, while the lily pad goes to the terminals
        // instead of the path.
        assertEquals(Arrays.asList(new BlockPos(1, 64, 0), new BlockPos(1, 64, 1)), finder.getPath());
        assertEquals(Arrays.asList(new BlockPos(2, 64, 0)), finder.getTerminals());

        // Swapping the lily pad for obsidian makes the same finder fail, so findPath reads the
        // world again on each call.
        world.setBlockState(new BlockPos(2, 64, 0), Blocks.OBSIDIAN.getBlockState());
        assertFalse(finder.findPath());
    }
}
