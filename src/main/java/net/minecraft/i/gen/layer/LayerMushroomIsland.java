package net.minecraft.i.gen.layer;

import net.minecraft.world.biome.generator.Biome;

public class LayerMushroomIsland extends BiomeLayer
{
    public LayerMushroomIsland(final long seed, final BiomeLayer parentLayer)
    {
        super(seed);
        parent = parentLayer;
    }

    @Override
    public int[] getInts(final int x, final int z, final int width, final int depth)
    {
        // The parent area has a one-cell border, so the centre of output cell (dx, dz) sits at
        // (dx+1, dz+1) in rows width+2 long.
        final int[] parentInts = parent.getInts(x - 1, z - 1, width + 2, depth + 2);
        final int[] result = IntCache.getIntCache(width * depth);

        for (int dz = 0; dz < depth; ++dz)
        {
            for (int dx = 0; dx < width; ++dx)
            {
                // Reseeded per cell before rolling, so results depend on position, not iteration
                // order.
                initChunkSeed(dx + x, dz + z);
                final int center = parentInts[dx + 1 + (dz + 1) * (width + 2)];

                // About 1 in 57 default-biome cells becomes the variant. Every other cell passes
                // through unchanged.
                if (nextInt(57) == 0)
                {
                    if (center == Biome.DEFAULT.id)
                    {
                        // ids above 128 are the variant of the base biome
                        result[dx + dz * width] = Biome.DEFAULT.id + 128;
                    }
                    else
                    {
                        result[dx + dz * width] = center;
                    }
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
