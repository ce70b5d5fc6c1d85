package net.minecraft.world.biome.generator;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.resources.LongHashMap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.biome.BiomeProvider;

public class BiomeCache
{
    final BiomeProvider world;

    /**
     * The last time this BiomeCache was cleaned, in milliseconds.
     */
    private long lastCleanupTime;

    /** The map of keys to BiomeCacheBlocks. */
    private LongHashMap blockCache = new LongHashMap();

    /**
     * The list of cached BiomeCacheBlocks. They can be cleaned if there hasn't been a request for the biome within
     * specific interval.
     */
    private List cachedBlocks = Lists.newArrayList();

    public BiomeCache(BiomeProvider worldserver)
    {
        this.world = worldserver;
    }

    public BiomeCacheBlock getChunk(int x, int z)
    {
        // Block to chunk coordinates; the arithmetic shift floors negatives, so -1 maps to chunk
        // -1.
        x >>= 4;
        z >>= 4;
        // Chunk x fills the low 32 bits and chunk z the high 32; the mask stops a negative x from
        // sign-extending over z.
        long key = (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
        BiomeCacheBlock biomecacheblock = (BiomeCacheBlock) this.blockCache.get(key);

        if (biomecacheblock == null)
        {
            biomecacheblock = new BiomeCacheBlock(this, x, z);
            this.blockCache.put(key, biomecacheblock);
            this.cachedBlocks.add(biomecacheblock);
        }

        // Refreshed on every lookup, cached or new, so cleanup measures idle time.
        biomecacheblock.lastAccessTime = MinecraftServer.getCurrentTimeMillis();
        return biomecacheblock;
    }

    public Biome getBiomeOrDefault(int x, int z, Biome deflt)
    {
        Biome b = getChunk(x, z).getBiome(x, z);
        // A null slot falls back to deflt.
        return b == null ? deflt : b;
    }

    public void cleanup()
    {
        long now = MinecraftServer.getCurrentTimeMillis();
        long diff = now - this.lastCleanupTime;

        // Sweeps at most every 7.5 seconds; a negative diff means the clock went backwards and
        // forces a sweep.
        if (diff > 7500L || diff < 0L)
        {
            this.lastCleanupTime = now;

            for (int i = 0; i < this.cachedBlocks.size(); ++i)
            {
                BiomeCacheBlock biomecacheblock = (BiomeCacheBlock) this.cachedBlocks.get(i);
                long age = now - biomecacheblock.lastAccessTime;

                // Drops blocks idle for over 30 seconds; i-- keeps the index on the element that
                // shifted into the freed slot.
                if (age > 30000L || age < 0L)
                {
                    this.cachedBlocks.remove(i--);
                    // Must match the key built in getChunk, or the map entry is never removed.
                    long key = (long) biomecacheblock.chunkX & 4294967295L | ((long) biomecacheblock.chunkZ & 4294967295L) << 32;
                    this.blockCache.remove(key);
                }
            }
        }
    }

    public Biome[] getBiomeArray(int x, int z)
    {
        // Returns the block's own array, so writes to it change the cache.
        return this.getChunk(x, z).biomes;
    }
}
