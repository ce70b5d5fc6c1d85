package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.NameType;
import net.minecraft.world.World;

/**
 * Supplies chunks by chunk coordinates, while provideChunkAt takes a block position.
 */
public interface ChunkProvider {

    boolean chunkExists(int x, int z);

    Chunk provideChunk(int x, int z);

    Chunk provideChunkAt(BlockPos position);

    /**
     * The provider to work with is passed in and may differ from this one.
     */
    void populate(ChunkProvider chunkProvider, int x, int z);

    boolean tryPopulate(ChunkProvider provider, Chunk chunkIn, int x, int z);

    boolean saveChunks(boolean saveAll, NameType progressUpdate);

    boolean unloadQueuedChunks();

    boolean canSave();

    String getProviderName();

    List getPossibleCreatures(EnumCreatureType creatureType, BlockPos pos);

    BlockPos findNearestStructure(World world, String structureName, BlockPos position);

    int getLoadedChunkCount();

    void recreateStructures(Chunk chunk, int iChunkX, int iChunkZ);

    void saveExtraData();

}
