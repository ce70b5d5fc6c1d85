/*
 * Checks that a BiomeCache gives one shared block per chunk and that the block's biome array
 * matches the provider's 16 × 16 area for that chunk. It also checks that the provider's
 * single-point and area lookups agree, and that the block survives a cleanup right after use.
 */
package net.minecraft.world.biome.generator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeProvider;

import org.junit.Test;

public class BiomeCacheTest
{
    @Test
    public void theProviderLooksBiomesUpThroughOneCachedBlockAChunk()
    {
        BiomeProvider provider = new BiomeProvider(new World(42L));
        BiomeCache cache = new BiomeCache(provider);

        // Block -1 lies in chunk -1, block 15 in chunk 0: one block each, kept while looked at.
        BiomeCacheBlock block = cache.getChunk(-1, -16);
        // Blocks -1 and -16 both fall in chunk -1, because floor(-1 / 16) and floor(-16 / 16) are
        // both -1. The swapped coordinates therefore name the same chunk and must return the same
        // block.
        assertSame(block, cache.getChunk(-16, -1));
        // Block (-5, -5) lies in chunk (-1, -1), whose area starts at block -16 on both axes.
        assertArrayEquals(provider.getBiomes(null, -16, -16, 16, 16), cache.getBiomeArray(-5, -5));

        // Samples x at -20, -13, -6, 1, 8, 15 and z at -20, -15, ..., 15, comparing a 1 × 1 area
        // lookup with getBiome at each point.
        for (int x = -20; x < 20; x += 7)
        {
            for (int z = -20; z < 20; z += 5)
            {
                assertSame(provider.getBiomes(null, x, z, 1, 1)[0], provider.getBiome(new BlockPos(x, 64, z)));
            }
        }

        // cleanup is expected to keep the block, since it was used just before.
        cache.cleanup();
        assertSame(block, cache.getChunk(-1, -16));
    }
}
