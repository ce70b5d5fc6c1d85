package net.minecraft.i.gen.layer;

/**
 * Zero cells stay 0. Every other cell becomes a zone code from a roll of 6: 4 with 1/6 chance, 3
 * with 1/6, and 1 with 4/6. Code 2 is never produced here.
 */
public class LayerBiomeSprinkle extends BiomeLayer
{
    public LayerBiomeSprinkle(final long seed, final BiomeLayer parentLayer)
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
                // With the one-cell border, the centre is at offset (dx+1, dz+1) in rows
                // parentWidth long.
                final int center = parentInts[dx + 1 + (dz + 1) * parentWidth];
                initChunkSeed(dx + x, dz + z);

                if (center == 0)
                {
                    result[dx + dz * width] = 0;
                }
                else
                {
                    final int roll = nextInt(6);
                    final int zone;

                    if (roll == 0)
                    {
                        zone = 4;
                    }
                    else if (roll <= 1)
                    {
                        zone = 3;
                    }
                    else
                    {
                        zone = 1;
                    }

                    result[dx + dz * width] = zone;
                }
            }
        }

        return result;
    }
}
