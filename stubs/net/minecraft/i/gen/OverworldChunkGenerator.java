// Stand-in for the game's overworld chunk generator; the stand-in world keeps its blocks in a map and generates no terrain, so each chunk is a view on what is there. Only the members the first commit calls.
package net.minecraft.i.gen;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.NameType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkProvider;

public class OverworldChunkGenerator implements ChunkProvider
{
    private final World world;
    private final String name;

    public OverworldChunkGenerator(World world, java.util.Random rand, long seed, String options)
    {
        this(world, "RandomLevelSource");
    }

    /** The flat, Nether and End generators: the same view on the stored blocks under their own name. */
    protected OverworldChunkGenerator(World world, String name)
    {
        this.world = world;
        this.name = name;
    }

    public boolean chunkExists(int x, int z) { return true; }

    public Chunk provideChunk(int x, int z) { return new Chunk(this.world, x, z); }

    public Chunk provideChunkAt(BlockPos pos) { return this.provideChunk(pos.getX() >> 4, pos.getZ() >> 4); }

    public void populate(ChunkProvider provider, int x, int z) { }

    public boolean tryPopulate(ChunkProvider provider, Chunk chunk, int x, int z) { return false; }

    public boolean saveChunks(boolean saveAll, NameType progress) { return true; }

    public boolean unloadQueuedChunks() { return false; }

    public boolean canSave() { return true; }

    public String getProviderName() { return this.name; }

    public List getPossibleCreatures(EnumCreatureType type, BlockPos pos) { return this.world.getBiome(pos).getSpawnableList(type); }

    public BlockPos findNearestStructure(World world, String name, BlockPos pos) { return null; }

    public int getLoadedChunkCount() { return 0; }

    public void recreateStructures(Chunk chunk, int x, int z) { }

    public void saveExtraData() { }
}
