package net.minecraft.world.biome.generator;

/**
 * Holds the 16x16 heightmap and biome columns of one chunk, filled once in the constructor.
 */
public class BiomeCacheBlock
{
    public float[] heightmap;
    public Biome[] biomes;
    public int chunkX;
    public int chunkZ;

    /**
     * The last time this BiomeCacheBlock was accessed, measured in milliseconds.
     */
    public long lastAccessTime;

    /** The BiomeCache object associated with this instance. */
    final BiomeCache cache;

    public BiomeCacheBlock(BiomeCache biomeCache, int chunkX, int chunkZ)
    {
        this.cache = biomeCache;
        this.heightmap = new float[256];
        this.biomes = new Biome[256];
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        // Shifting by 4 turns chunk coordinates into the block coordinates of the chunk's corner.
        biomeCache.world.getFloats(this.heightmap, chunkX << 4, chunkZ << 4, 16, 16);
        biomeCache.world.getBiomesChecked(this.biomes, chunkX << 4, chunkZ << 4, 16, 16, false);
    }

    public Biome getBiome(int x, int z)
    {
        // Only the low four bits of each coordinate are used, so block coordinates work directly;
        // x=35, z=-1 gives 3 + 15*16 = 243.
        return this.biomes[x & 15 | (z & 15) << 4];
    }
}
