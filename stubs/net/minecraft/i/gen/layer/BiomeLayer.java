// Stand-in for the game's GenLayer (one stage of the biome layer chain, with its seeded per-cell random); only the members the first commit calls.
package net.minecraft.i.gen.layer;

import net.minecraft.world.biome.generator.Biome;

public abstract class BiomeLayer
{
    protected BiomeLayer parent;
    private final long layerSeed;
    private long worldGenSeed;
    private long chunkSeed;

    public BiomeLayer(long seed)
    {
        this.layerSeed = mix(seed);
    }

    /**
     * Seeds this layer and its parents for one world seed.
     */
    public void initWorldGenSeed(long seed)
    {
        if (this.parent != null)
        {
            this.parent.initWorldGenSeed(seed);
        }

        this.worldGenSeed = mix(mix(seed) ^ this.layerSeed);
    }

    /**
     * Seeds the per-cell random from the world seed and the cell's absolute coordinates.
     */
    public void initChunkSeed(long x, long z)
    {
        this.chunkSeed = mix(mix(this.worldGenSeed + x) + z);
    }

    /**
     * The next value from the per-cell random, in 0 (inclusive) to bound (exclusive).
     */
    protected int nextInt(int bound)
    {
        this.chunkSeed = mix(this.chunkSeed);
        return (int)Math.floorMod(this.chunkSeed >>> 1, (long)bound);
    }

    public abstract int[] getInts(int areaX, int areaY, int width, int height);

    protected static boolean isBiomeOceanic(int id)
    {
        return id == Biome.OCEAN.id || id == Biome.DEEP_OCEAN.id || id == Biome.FROZEN_OCEAN.id;
    }

    protected static boolean biomesEqual(int idA, int idB)
    {
        if (idA == idB)
        {
            return true;
        }

        Biome biomeA = Biome.getBiome(idA);
        Biome biomeB = Biome.getBiome(idB);
        return biomeA != null && biomeB != null && biomeA.isEqualTo(biomeB);
    }

    private static long mix(long value)
    {
        value = (value ^ (value >>> 33)) * 0xff51afd7ed558ccdL + 0x9e3779b97f4a7c15L;
        value = (value ^ (value >>> 33)) * 0xc4ceb9fe1a85ec53L;
        return value ^ (value >>> 33);
    }
}
