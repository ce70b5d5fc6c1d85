/*
 * Exercises the biome layer stack: a checkerboard root grows through island, deep-ocean and
 * sprinkle layers, then splits into a biome branch and a river branch that MixLayer merges. The
 * first test checks that every output id resolves in Biome's table, that the same world seed
 * repeats the output and that another seed changes it. The other tests feed constant or hand-built
 * parents to MixLayer and BiomeEdgeLayer to pin single rules.
 */
package net.minecraft.i.gen.layer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.generator.Biome;

import org.junit.Test;

public class BiomeLayerChainTest
{
    /** Land (1) on every cell whose x and z are both even, ocean (0) elsewhere. */
    private static class CheckerRoot extends BiomeLayer
    {
        CheckerRoot()
        {
            super(1L);
        }

        @Override
        public int[] getInts(int areaX, int areaY, int width, int height)
        {
            // Buffer comes from IntCache, sized width * height and indexed row by row as x + y *
            // width.
            int[] out = IntCache.getIntCache(width * height);
            for (int y = 0; y < height; ++y)
            {
                for (int x = 0; x < width; ++x)
                {
                    // Parity uses absolute coordinates, the area origin plus the offset. With
                    // areaX = -8 and x = 0 the value is -8, and -8 & 1 is 0, so negative
                    // coordinates get the same checkerboard.
                    out[x + y * width] = ((areaX + x) & 1) == 0 && ((areaY + y) & 1) == 0 ? 1 : 0;
                }
            }
            return out;
        }
    }

    /**
     * Both branches read the same land layer instance. Only the top layer is seeded here, so the
     * seed-change check below relies on that seed reaching the output.
     */
    private static BiomeLayer chain(long worldSeed)
    {
        BiomeLayer land = new AddIslandLayer(2L, new CheckerRoot());
        land = new LayerDeepOcean(4L, land);
        BiomeLayer zones = new LayerBiomeSprinkle(3L, land);
        BiomeLayer biomes = new BiomeEdgeLayer(1000L, new LayerBiome(200L, zones, WorldType.DEFAULT, ""));
        // River branch starts from the same land layer, with RandomValueLayer feeding EdgeLayer.
        BiomeLayer rivers = new EdgeLayer(1L, new RandomValueLayer(100L, land));
        BiomeLayer mixed = new MixLayer(100L, biomes, rivers);
        mixed.initWorldGenSeed(worldSeed);
        return mixed;
    }

    @Test
    public void chainGivesTableIdsAndRepeatsForTheSameSeed()
    {
        // 16 x 16 area spanning -8 to 7 on both axes, so negative coordinates are covered.
        int[] first = chain(42L).getInts(-8, -8, 16, 16);
        for (int id : first)
        {
            assertNotNull("id " + id, Biome.getBiome(id));
        }
        assertArrayEquals(first, chain(42L).getInts(-8, -8, 16, 16));
        // Seed 43 must differ in at least one of the 256 cells; equal arrays would mean the world
        // seed has no effect.
        assertFalse(Arrays.equals(first, chain(43L).getInts(-8, -8, 16, 16)));
    }

    @Test
    public void mixLayerTurnsRiverOnIcePlainsIntoFrozenRiver()
    {
        BiomeLayer ice = constant(Biome.ICE_PLAINS.id);
        BiomeLayer river = constant(Biome.RIVER.id);
        // River over ice plains becomes a frozen river, while river over ocean keeps the ocean id.
        assertEquals(Biome.FROZEN_RIVER.id, new MixLayer(1L, ice, river).getInts(0, 0, 1, 1)[0]);
        assertEquals(Biome.OCEAN.id, new MixLayer(1L, constant(Biome.OCEAN.id), river).getInts(0, 0, 1, 1)[0]);
    }

    @Test
    public void biomeEdgeLayerTurnsDesertNextToIcePlainsIntoExtremeHillsPlus()
    {
        // Parent ignores the requested area and always returns the same row-major 9-element array.
        // The test therefore relies on BiomeEdgeLayer asking it for a 3 x 3 area around a 1 x 1
        // output; the other neighbours are id 0.
        BiomeLayer parent = new BiomeLayer(1L)
        {
            @Override
            public int[] getInts(int areaX, int areaY, int width, int height)
            {
                // 3x3 around the cell: desert in the centre, ice plains to the north.
                return new int[] {0, Biome.ICE_PLAINS.id, 0, 0, Biome.DESERT.id, 0, 0, 0, 0};
            }
        };
        assertEquals(Biome.EXTREME_HILLS_PLUS.id, new BiomeEdgeLayer(1L, parent).getInts(0, 0, 1, 1)[0]);
    }

    /**
     * Builds a layer that fills any requested area with one id, in a fresh array instead of one
     * from IntCache.
     */
    private static BiomeLayer constant(final int id)
    {
        return new BiomeLayer(1L)
        {
            @Override
            public int[] getInts(int areaX, int areaY, int width, int height)
            {
                int[] out = new int[width * height];
                Arrays.fill(out, id);
                return out;
            }
        };
    }
}
