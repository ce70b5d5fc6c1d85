package net.minecraft.i.gen.layer;

import net.minecraft.world.biome.generator.Biome;

/**
 * Makes rare ocean cells inside areas that are entirely 0.
 */
public class LayerDeepOcean extends BiomeLayer
{
    public LayerDeepOcean(final long seed, final BiomeLayer parentLayer)
    {
        super(seed);
        parent = parentLayer;
    }

    @Override
    public int[] getInts(final int x, final int z, final int width, final int depth)
    {
        final int startX = x - 1;
        final int startZ = z - 1;
        final int parentWidth = width + 2;
        final int parentDepth = depth + 2;
        final int[] parentInts = parent.getInts(startX, startZ, parentWidth, parentDepth);
        final int[] result = IntCache.getIntCache(width * depth);

        for (int dz = 0; dz < depth; ++dz)
        {
            for (int dx = 0; dx < width; ++dx)
            {
                // Offsets 0 and 2 in the bordered grid are the four diagonal neighbours.
                // Edge-adjacent cells are not checked.
                final int northWest = parentInts[dx + 0 + (dz + 0) * parentWidth];
                final int northEast = parentInts[dx + 2 + (dz + 0) * parentWidth];
                final int southWest = parentInts[dx + 0 + (dz + 2) * parentWidth];
                final int southEast = parentInts[dx + 2 + (dz + 2) * parentWidth];
                final int center = parentInts[dx + 1 + (dz + 1) * parentWidth];
                initChunkSeed(dx + x, dz + z);

                // All five cells must be 0, and then 1 in 100 such cells become ocean. Because &&
                // short-circuits, nextInt is drawn only when all five are 0.
                if (center == 0 && northWest == 0 && northEast == 0 && southWest == 0 && southEast == 0 && nextInt(100) == 0)
                {
                    result[dx + dz * width] = Biome.OCEAN.id;
                }
                else
                {
                    result[dx + dz * width] = center;
                }
            }
        }

        return result;
    }
}
