package net.minecraft.world.biome.generator;

import net.minecraft.resources.BlockPos;

class BiomeTemperatureGetter implements BiomeValueGetter
{
    BiomeTemperatureGetter() {}

    @Override
    public int getValue(Biome biome, BlockPos blockpos)
    {
        // Yields the foliage color at the position.
        return biome.getFoliageColor(blockpos);
    }
}
