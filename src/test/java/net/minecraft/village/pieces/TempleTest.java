/*
 * Tests scattered-feature placement with worlds that report a single biome everywhere. With seed
 * 77, each of three 32-chunk cells along x, scanned over z 0..31, must contain exactly one swamp
 * chunk that accepts the structure. That chunk must lie in the first 24 chunks of the cell on both
 * axes and must be refused in plains. The start built there must be a single WitchHutPiece whose
 * box covers the chunk's corner at y 64. A hut generated over a grass plateau must lift its floor
 * to y 70, spawn its witch once across two generate calls, and place a cauldron at local (4, 2,
 * 6).
 */
package net.minecraft.village.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.ai.goal.WitchEntity;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.biome.generator.Biome;

import org.junit.Test;

public class TempleTest
{
    /** A world that is one biome everywhere, as generated and as stored. */
    static World worldOf(long seed, final Biome biome)
    {
        // Both lookups return the one biome. getBiomes ignores the array it is passed and returns
        // a new array of width × length filled with that biome, for example 16 entries for a 4 × 4
        // request.
        final BiomeProvider chunkManager = new BiomeProvider()
        {
            @Override
            public Biome getBiome(BlockPos pos)
            {
                return biome;
            }

            @Override
            public Biome[] getBiomes(Biome[] biomes, int x, int z, int width, int length)
            {
                Biome[] all = new Biome[width * length];
                java.util.Arrays.fill(all, biome);
                return all;
            }
        };
        // The world overrides both its chunk manager and its own getBiome, so lookups made through
        // either route agree on the one biome.
        return new World(seed)
        {
            @Override
            public BiomeProvider getWorldChunkManager()
            {
                return chunkManager;
            }

            @Override
            public Biome getBiome(BlockPos pos)
            {
                return biome;
            }
        };
    }

    @Test
    public void aSwampGetsOneWitchHutACellAndPlainsNone()
    {
        TempleStructure temples = new TempleStructure();
        temples.world = worldOf(77L, Biome.SWAMPLAND);
        TempleStructure plains = new TempleStructure();
        plains.world = worldOf(77L, Biome.PLAINS);

        // Each cell is 32 chunks wide along x and is scanned over z 0..31, so 1,024 chunks are
        // checked per cell.
        for (int cellX = -1; cellX <= 1; ++cellX)
        {
            int found = 0;

            for (int x = cellX * 32; x < cellX * 32 + 32; ++x)
            {
                for (int z = 0; z < 32; ++z)
                {
                    if (temples.canSpawnStructureAtCoords(x, z))
                    {
                        ++found;
                        // The last 8 chunks of a cell are kept clear.
                        assertTrue(x - cellX * 32 < 24 && z < 24);
                        // The plains world has the same seed, so biome is the only thing that
                        // differs between the two checks.
                        assertFalse(plains.canSpawnStructureAtCoords(x, z));
                        ScatteredFeatureStart start = new ScatteredFeatureStart(temples.world, new Random(1L), x, z);
                        assertEquals(1, start.getComponents().size());
                        assertTrue(start.getComponents().getFirst() instanceof WitchHutPiece);
                        // x * 16 and z * 16 are the block coordinates of the chunk's corner, for
                        // example chunk 3 starts at block 48.
                        assertTrue(start.getBoundingBox().isVecInside(new BlockPos(x * 16, 64, z * 16)));
                    }
                }
            }

            assertEquals(1, found);
        }
    }

    @Test
    public void theHutStandsOnTheGroundAndItsWitchSpawnsOnce()
    {
        World world = new World(0L);

        // Lays a 32 × 32 grass floor at y 69 that covers the hut's area, so its ground height can
        // be found.
        for (int x = -8; x < 24; ++x)
        {
            for (int z = -8; z < 24; ++z)
            {
                world.setBlockState(new BlockPos(x, 69, z), Blocks.GRASS.getBlockState());
            }
        }

        WitchHutPiece hut = new WitchHutPiece(new Random(2L), 0, 0);
        // The clip box covers the whole grass area and y 1..255, so nothing the hut writes is cut
        // off.
        BoundingBox all = new BoundingBox(-8, 1, -8, 23, 255, 23);
        assertTrue(hut.generate(world, new Random(2L), all));
        // Moved up onto the grass: its floor sits on the ground height 70.
        assertEquals(70, hut.getBoundingBox().minY);
        // A second generate call with the same random must not add another witch, so the entity
        // count stays at one.
        assertTrue(hut.generate(world, new Random(2L), all));
        assertEquals(1, world.loadedEntityList.size());
        assertTrue(world.loadedEntityList.get(0) instanceof WitchEntity);
        assertTrue(hut.getBoundingBox().isVecInside(new BlockPos(world.loadedEntityList.get(0))));
        // transformX, transformY and transformZ turn the piece-local point (4, 2, 6) into world
        // coordinates, taking the piece's facing and its lifted height into account.
        assertEquals(Blocks.CAULDRON, world.getBlockState(new BlockPos(hut.transformX(4, 6), hut.transformY(2), hut.transformZ(4, 6))).getOwner());
    }
}
