package net.minecraft.world.biome.generator;

import net.minecraft.resources.BlockPos;

/**
 * Maps a biome and a position to one int value.
 */
interface BiomeValueGetter
{
    int getValue(Biome biome, BlockPos blockpos);
}
