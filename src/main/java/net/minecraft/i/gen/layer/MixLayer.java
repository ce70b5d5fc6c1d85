package net.minecraft.i.gen.layer;

import net.minecraft.world.biome.generator.Biome;

public class MixLayer extends BiomeLayer {

    private BiomeLayer parentA;
    private BiomeLayer parentB;

    public MixLayer(long seed, BiomeLayer biomeLayer, BiomeLayer biomeLayer2) {
        super(seed);
        this.parentA = biomeLayer;
        this.parentB = biomeLayer2;
    }

    @Override
    public void initWorldGenSeed(long seed) {
        this.parentA.initWorldGenSeed(seed);
        this.parentB.initWorldGenSeed(seed);
        super.initWorldGenSeed(seed);
    }

    @Override
    public int[] getInts(int areaX, int areaY, int width, int height) {
        // Both parents cover the same area, so index i is the same cell in each array.
        int[] aInts = this.parentA.getInts(areaX, areaY, width, height);
        int[] bInts = this.parentB.getInts(areaX, areaY, width, height);
        int[] out = IntCache.getIntCache(width * height);
        for (int i = 0; i < width * height; ++i) {
            // Ocean from A always wins, even where B marks a river.
            if (aInts[i] == Biome.OCEAN.id || aInts[i] == Biome.DEEP_OCEAN.id) {
                out[i] = aInts[i];
            } else if (bInts[i] == Biome.RIVER.id) {
                if (aInts[i] == Biome.ICE_PLAINS.id) {
                    out[i] = Biome.FROZEN_RIVER.id;
                } else if (aInts[i] == Biome.MUSHROOM_ISLAND.id || aInts[i] == Biome.MUSHROOM_ISLAND_SHORE.id) {
                    out[i] = Biome.MUSHROOM_ISLAND_SHORE.id;
                } else {
                    // Only the low 8 bits of B's value are kept.
                    out[i] = bInts[i] & 255;
                }
            } else {
                out[i] = aInts[i];
            }
        }
        return out;
    }
}
