/*
 * Tests how each dimension's WorldProvider computes sky angle, moon phase and light brightness,
 * whether a column can hold the spawn, and how DebugLevelSource fills chunk 0,0. Each test builds
 * a fresh World, fills the blocks it needs, then asserts against the provider or the world.
 */
package net.minecraft.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.i.gen.DebugLevelSource;
import net.minecraft.resources.BlockPos;

import org.junit.Test;

public class WorldProviderTest
{
    @Test
    public void skyAngleMoonPhaseAndLightTablePerDimension()
    {
        WorldProvider overworld = new World().provider;
        assertEquals(0.0F, overworld.calculateCelestialAngle(6000L, 0.0F), 1.0E-6F);
        assertEquals(0.5F, overworld.calculateCelestialAngle(18000L, 0.0F), 1.0E-6F);
        // Sunrise sits between the plain angle (0.75) and the eased one (0.854): a third of the way.
        assertEquals(0.7845F, overworld.calculateCelestialAngle(0L, 0.0F), 1.0E-3F);
        // Nine whole days give phase 1 and minus one day gives 7, so the phase must wrap into 0..7
        // even for negative times.
        assertEquals(1, overworld.getMoonPhase(24000L * 9));
        assertEquals(7, overworld.getMoonPhase(-24000L));
        assertEquals(1.0F, overworld.getLightBrightnessTable()[15], 1.0E-6F);
        assertEquals(0.0F, overworld.getLightBrightnessTable()[0], 1.0E-6F);

        WorldProvider nether = WorldProvider.getProviderByDimension(-1);
        // A provider taken by dimension id is not tied to a World, so one is set before its light
        // table is read.
        nether.setWorld(new World());
        assertEquals(0.1F, nether.getLightBrightnessTable()[0], 1.0E-6F);
        // The Nether's angle stays at 0.5 whatever the time, with a zero tolerance.
        assertEquals(0.5F, nether.calculateCelestialAngle(0L, 0.0F), 0.0F);
        assertEquals(true, nether.hasNoSky());
        assertEquals(0.0F, WorldProvider.getProviderByDimension(1).calculateCelestialAngle(6000L, 0.0F), 0.0F);
    }

    @Test
    public void aSpawnColumnNeedsGrassOnTop()
    {
        World world = new World();
        // Both columns stand on bedrock at y 0 and differ only in their top block: water at 62
        // versus grass at 64.
        world.setBlockState(new BlockPos(0, 0, 0), Blocks.BEDROCK.getBlockState());
        world.setBlockState(new BlockPos(0, 62, 0), Blocks.WATER.getBlockState());
        world.setBlockState(new BlockPos(1, 0, 0), Blocks.BEDROCK.getBlockState());
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.GRASS.getBlockState());
        assertFalse(world.provider.canCoordinateBeSpawn(0, 0));
        assertTrue(world.provider.canCoordinateBeSpawn(1, 0));
    }

    @Test
    public void debugWorldLaysEveryStateOnTheOddGridOverBedrock()
    {
        World world = new World();
        new DebugLevelSource(world).provideChunk(0, 0);

        for (int x = 0; x < 16; ++x)
        {
            for (int z = 0; z < 16; ++z)
            {
                // Every cell of the chunk has bedrock at y 60 under the state layer at y 70.
                assertSame(Blocks.BEDROCK, world.getBlock(new BlockPos(x, 60, z)));
                NodeAttributes expected = DebugLevelSource.getDebugState(x, z);
                // The chunk's block map keeps a state as its block id and meta.
                assertEquals(Block.getStateId(expected == null ? Blocks.AIR.getBlockState() : expected), Block.getStateId(world.getBlockState(new BlockPos(x, 70, z))));
            }
        }

        // Cell 2,3 is off the odd grid, so it stays air.
        assertSame(Blocks.AIR, world.getBlock(new BlockPos(2, 70, 3)));
        assertNotSame(DebugLevelSource.getDebugState(3, 1), DebugLevelSource.getDebugState(5, 1));
    }
}
