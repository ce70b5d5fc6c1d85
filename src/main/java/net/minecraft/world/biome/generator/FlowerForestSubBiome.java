package net.minecraft.world.biome.generator;

import net.minecraft.world.biome.MutatedBiome;
import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

class FlowerForestSubBiome extends MutatedBiome
{
    final FlowerForestBiome flowerForestBiome;

    FlowerForestSubBiome(FlowerForestBiome outer, int id, Biome base)
    {
        super(id, base);
        this.flowerForestBiome = outer;
    }

    @Override
    public void decorate(World world, Random random, BlockPos chunkPos)
    {
        // Decorates exactly as the base biome does.
        this.baseBiome.decorate(world, random, chunkPos);
    }
}
