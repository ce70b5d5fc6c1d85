package net.minecraft.i.gen.layer;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.i.gen.FlatGeneratorSettings;

/**
 * Maps parent zone codes to biome ids. The parent is read with the same area and no border.
 */
public class LayerBiome extends BiomeLayer
{
    private Biome[] warmBiomes = {Biome.DESERT, Biome.DESERT, Biome.DESERT, Biome.SAVANNA, Biome.SAVANNA, Biome.DEFAULT};
    private Biome[] coolBiomes = {Biome.FOREST, Biome.ROOFED_FOREST, Biome.EXTREME_HILLS, Biome.DEFAULT, Biome.BIRCH_FOREST, Biome.SWAMPLAND};
    private Biome[] iceBiomes = {Biome.FOREST, Biome.EXTREME_HILLS, Biome.TAIGA, Biome.DEFAULT};
    private Biome[] specialBiomes = {Biome.ICE_PLAINS, Biome.ICE_PLAINS, Biome.ICE_PLAINS, Biome.JUNGLE};
    private final FlatGeneratorSettings presetLayer;

    public LayerBiome(final long seed, final BiomeLayer parentLayer, final WorldType worldType, final String options)
    {
        super(seed);
        parent = parentLayer;

        if (worldType == WorldType.DEFAULT)
        {
            // Only the default world type replaces the warm list; the other lists stay as
            // declared.
            warmBiomes = new Biome[] {Biome.DESERT, Biome.FOREST, Biome.EXTREME_HILLS, Biome.SWAMPLAND, Biome.DEFAULT, Biome.TAIGA};
            presetLayer = null;
        }
        else if (worldType == WorldType.FLAT)
        {
            presetLayer = FlatGeneratorSettings.parse(options);
        }
        else
        {
            presetLayer = null;
        }
    }

    @Override
    public int[] getInts(final int x, final int z, final int width, final int depth)
    {
        final int[] parentInts = parent.getInts(x, z, width, depth);
        final int[] result = IntCache.getIntCache(width * depth);

        for (int dz = 0; dz < depth; ++dz)
        {
            for (int dx = 0; dx < width; ++dx)
            {
                initChunkSeed(dx + x, dz + z);
                final int value = parentInts[dx + dz * width];
                // bits 8-11 flag the special variant, the rest is the zone or biome id
                final int variant = (value & 3840) >> 8;
                // -3841 is ~3840, clearing bits 8-11. For example, 258 (0x102) gives variant 1 and
                // baseId 2.
                final int baseId = value & -3841;
                final int chosen;

                // A preset with a non-negative biome id overrides every cell, oceans included.
                if (presetLayer != null && presetLayer.getBiome() >= 0)
                {
                    chosen = presetLayer.getBiome();
                }
                else if (isBiomeOceanic(baseId))
                {
                    chosen = baseId;
                }
                else if (baseId == Biome.OCEAN.id)
                {
                    chosen = baseId;
                }
                else if (baseId == 1)
                {
                    if (variant > 0)
                    {
                        // The warm variant is desert hills 1 time in 3 and mutated desert
                        // otherwise. Outside the default world type, desert is 3 of the 6 plain
                        // warm entries.
                        if (nextInt(3) == 0)
                        {
                            chosen = Biome.DESERT_HILLS.id;
                        }
                        else
                        {
                            chosen = Biome.DESERT_MUTATED.id;
                        }
                    }
                    else
                    {
                        chosen = warmBiomes[nextInt(warmBiomes.length)].id;
                    }
                }
                else if (baseId == 2)
                {
                    if (variant > 0)
                    {
                        chosen = Biome.COOL_VARIANT.id;
                    }
                    else
                    {
                        chosen = coolBiomes[nextInt(coolBiomes.length)].id;
                    }
                }
                else if (baseId == 3)
                {
                    if (variant > 0)
                    {
                        chosen = Biome.ICE_VARIANT.id;
                    }
                    else
                    {
                        chosen = iceBiomes[nextInt(iceBiomes.length)].id;
                    }
                }
                else if (baseId == 4)
                {
                    // Zone 4 ignores the variant bits: ice plains 3 times in 4, jungle otherwise.
                    chosen = specialBiomes[nextInt(specialBiomes.length)].id;
                }
                else
                {
                    // Any unrecognized code becomes ocean.
                    chosen = Biome.OCEAN.id;
                }

                result[dx + dz * width] = chosen;
            }
        }

        return result;
    }
}
