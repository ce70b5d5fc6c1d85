package net.minecraft.world.biome.generator;

import net.minecraft.resources.BlockPos;

/**
 * Returns the biome's waterColorMultiplier; the position is not used.
 */
class BiomeRainfallGetter implements BiomeValueGetter
{
    BiomeRainfallGetter() {}

    @Override
    public int getValue(Biome biome, BlockPos blockpos)
    {
        return biome.waterColorMultiplier;
    }
}
