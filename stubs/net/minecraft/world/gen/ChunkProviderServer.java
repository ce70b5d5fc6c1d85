// Stand-in for the game's server chunk cache (the chunks a server world holds loaded, by chunk coordinates); the chunks are views on the stand-in world's blocks.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkProviderServer
{
    private final World world;
    private final Map<Long, Chunk> loadedChunks = new HashMap<Long, Chunk>();

    public ChunkProviderServer(World world)
    {
        this.world = world;
    }

    private static long key(int x, int z)
    {
        return (long)x & 4294967295L | ((long)z & 4294967295L) << 32;
    }

    /** The loaded chunk there, loading it first when it is not. */
    public Chunk loadChunk(int x, int z)
    {
        Chunk chunk = this.loadedChunks.get(key(x, z));

        if (chunk == null)
        {
            chunk = new Chunk(this.world, x, z);
            this.loadedChunks.put(key(x, z), chunk);
        }

        return chunk;
    }

    public boolean chunkExists(int x, int z)
    {
        return this.loadedChunks.containsKey(key(x, z));
    }

    public void unloadChunk(int x, int z)
    {
        this.loadedChunks.remove(key(x, z));
    }

    public void unloadAllChunks()
    {
        this.loadedChunks.clear();
    }

    public int getLoadedChunkCount()
    {
        return this.loadedChunks.size();
    }
}
