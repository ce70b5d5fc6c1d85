package net.minecraft.world.biome.generator;

import net.minecraft.world.biome.MutatedBiome;
import java.util.Random;

import net.minecraft.world.feature.AbstractTreeFeature;

class FlowerForestMixBiome extends MutatedBiome
{
    final FlowerForestBiome flowerForestBiome;

    FlowerForestMixBiome(FlowerForestBiome outer, int id, Biome base)
    {
        super(id, base);
        this.flowerForestBiome = outer;
    }

    @Override
    public AbstractTreeFeature pickSubBiome(Random random)
    {
        // Even odds between the two birch features, with no variant check.
        return random.nextBoolean() ? FlowerForestBiome.mushroomSubBiome : FlowerForestBiome.mushroomSubBiomeAlt;
    }
}
