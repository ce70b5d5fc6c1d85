package net.minecraft.client.interaction;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.LongHashMap;
import net.minecraft.resources.NameType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkProvider;
import net.minecraft.world.chunk.EmptyChunk;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MultiplayerChunkCache implements ChunkProvider
{
    private static final Logger logger = LogManager.getLogger();
    /**
     * Shared placeholder at 0,0, returned for every coordinate with no loaded chunk. It is never
     * put in chunkMap or loadedChunks.
     */
    private Chunk emptyChunk;
    private LongHashMap chunkMap = new LongHashMap();
    private List loadedChunks = Lists.newArrayList();
    private World world;

    public MultiplayerChunkCache(World worldIn)
    {
        this.emptyChunk = new EmptyChunk(worldIn, 0, 0);
        this.world = worldIn;
    }

    /**
     * Always true, because provideChunk answers every coordinate and falls back to emptyChunk.
     */
    @Override
    public boolean chunkExists(int x, int z)
    {
        return true;
    }

    /**
     * Positions with no loaded chunk are harmless here: empty chunks skip onUnload, and removing
     * an absent key or element changes neither collection.
     */
    public void unloadChunk(int x, int z)
    {
        Chunk chunk = this.provideChunk(x, z);

        if (!chunk.isEmpty())
        {
            chunk.onChunkUnload();
        }

        this.chunkMap.remove(net.minecraft.world.ChunkPos.asLong(x, z));
        this.loadedChunks.remove(chunk);
    }

    /**
     * Builds a fresh chunk, stores it under its packed coordinate key, adds it to the tick list
     * and marks it loaded.
     */
    public Chunk loadChunk(int x, int z)
    {
        Chunk chunk = new Chunk(this.world, x, z);
        this.chunkMap.put(net.minecraft.world.ChunkPos.asLong(x, z), chunk);
        this.loadedChunks.add(chunk);
        chunk.onChunkLoad();
        return chunk;
    }

    /**
     * Returns the loaded chunk at the given chunk coordinates, or the empty chunk if none is loaded there.
     */
    @Override
    public Chunk provideChunk(int x, int z)
    {
        Chunk chunk = (Chunk)this.chunkMap.get(net.minecraft.world.ChunkPos.asLong(x, z));
        return chunk == null ? this.emptyChunk : chunk;
    }

    @Override
    public boolean saveChunks(boolean saveAll, NameType progress)
    {
        return true;
    }

    @Override
    public void saveExtraData() {}

    /**
     * Ticks all loaded chunks and logs a warning if that takes longer than 100 ms. Always returns false.
     */
    @Override
    public boolean unloadQueuedChunks()
    {
        long startTime = System.currentTimeMillis();
        Iterator iterator = this.loadedChunks.iterator();

        while (iterator.hasNext())
        {
            Chunk chunk = (Chunk)iterator.next();
            // The flag is true for every chunk ticked once more than 5 ms have passed since the
            // loop began.
            chunk.tick(System.currentTimeMillis() - startTime > 5L);
        }

        // Elapsed time is read again after the loop, so the warning covers all ticks.
        if (System.currentTimeMillis() - startTime > 100L)
        {
            logger.info("Warning: Clientside chunk ticking took {} ms", new Object[] {Long.valueOf(System.currentTimeMillis() - startTime)});
        }

        return false;
    }

    @Override
    public boolean canSave()
    {
        return false;
    }

    @Override
    public void populate(ChunkProvider provider, int x, int z) {}

    @Override
    public boolean tryPopulate(ChunkProvider provider, Chunk chunk, int x, int z)
    {
        return false;
    }

    /**
     * Returns some stats
     */
    @Override
    public String getProviderName()
    {
        return "MultiplayerChunkCache: " + this.chunkMap.size() + ", " + this.loadedChunks.size();
    }

    @Override
    public List getPossibleCreatures(EnumCreatureType creatureType, BlockPos pos)
    {
        return null;
    }

    @Override
    public BlockPos findNearestStructure(World worldIn, String name, BlockPos pos)
    {
        return null;
    }

    @Override
    public int getLoadedChunkCount()
    {
        return this.loadedChunks.size();
    }

    @Override
    public void recreateStructures(Chunk chunk, int x, int z) {}

    @Override
    public Chunk provideChunkAt(BlockPos pos)
    {
        // Shifting right by 4 floors block coordinates to chunk coordinates at 16 blocks per
        // chunk: x=35 gives 2, x=-1 gives -1.
        return this.provideChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }
}
