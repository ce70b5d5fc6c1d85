/*
 * Checks the desert well generator. Started above a 9 by 9 block of sand from y 60 to 63, it drops
 * to the sand's top and builds there. It refuses ground with a hole under it and a world with no
 * ground at all.
 */
package net.minecraft.world.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.StoneSlabVariant;
import net.minecraft.block.WoodSlab;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class DesertWellFeatureTest
{
    /**
     * Fills x and z from -4 to 4 and y from 60 to 63 with sand in an otherwise empty world, so the
     * top solid block under any start in that square is at y 63.
     */
    private static World sandFrom60To63()
    {
        World world = new World(1L);
        for (int x = -4; x <= 4; ++x)
            for (int z = -4; z <= 4; ++z)
                for (int y = 60; y <= 63; ++y)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.SAND.getBlockState());
        return world;
    }

    @Test
    public void wellSinksToTheSandAndStandsOnIt()
    {
        World world = sandFrom60To63();
        assertTrue(new DesertWellFeature().generate(world, new Random(1L), new BlockPos(0, 70, 0)));
        // The start is at y 70, but the well's centre is expected on y 63, the top sand layer.
        BlockPos base = new BlockPos(0, 63, 0);

        assertSame(Blocks.FLOWING_WATER, world.getBlockState(base).getOwner());
        assertSame(Blocks.FLOWING_WATER, world.getBlockState(base.east()).getOwner());
        assertSame(Blocks.SANDSTONE, world.getBlockState(base.down()).getOwner());
        assertSame(Blocks.SANDSTONE, world.getBlockState(base.add(2, 1, 2)).getOwner());
        assertSame(Blocks.SANDSTONE, world.getBlockState(base.add(1, 3, 1)).getOwner());
        assertSame(Blocks.SANDSTONE, world.getBlockState(base.up(4)).getOwner());
        // The cell two above the centre stays open, below the sandstone four above it.
        assertTrue(world.isAirBlock(base.up(2)));
        assertEquals(StoneSlabVariant.SAND, world.getBlockState(base.add(2, 1, 0)).getSortKey(WoodSlab.VARIANT));
        assertEquals(BlockSlab.SlabHalf.BOTTOM, world.getBlockState(base.add(1, 4, 0)).getSortKey(BlockSlab.HALF));
    }

    @Test
    public void noWellOverHollowGround()
    {
        World world = sandFrom60To63();
        // Clearing two sand blocks under the corner at x 2, z 2 leaves that part of the base
        // unsupported, and that alone makes the generator return false.
        world.setBlockToAir(new BlockPos(2, 62, 2));
        world.setBlockToAir(new BlockPos(2, 61, 2));
        assertFalse(new DesertWellFeature().generate(world, new Random(1L), new BlockPos(0, 70, 0)));
        // An empty world gives no sand to stand on, so generation fails there too.
        assertFalse(new DesertWellFeature().generate(new World(1L), new Random(1L), new BlockPos(0, 70, 0)));
    }
}
