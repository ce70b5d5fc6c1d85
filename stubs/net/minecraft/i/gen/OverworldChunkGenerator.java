// Stand-in for the game's overworld chunk generator; the stand-in world keeps its blocks in a map and generates no terrain, so each chunk is a view on what is there. Only the members the first commit calls.
package net.minecraft.i.gen;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.NameType;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkProvider;
import net.minecraft.world.feature.DungeonFeature;

public class OverworldChunkGenerator implements ChunkProvider
{
    private final World world;
    private final String name;
    /** Only the overworld's generator digs dungeons. */
    private final boolean dungeons;

    public OverworldChunkGenerator(World world, java.util.Random rand, long seed, String options)
    {
        this.world = world;
        this.name = "RandomLevelSource";
        this.dungeons = true;
    }

    /** The flat, Nether and End generators: the same view on the stored blocks under their own name. */
    protected OverworldChunkGenerator(World world, String name)
    {
        this.world = world;
        this.name = name;
        this.dungeons = false;
    }

    public boolean chunkExists(int x, int z) { return true; }

    public Chunk provideChunk(int x, int z) { return new Chunk(this.world, x, z); }

    public Chunk provideChunkAt(BlockPos pos) { return this.provideChunk(pos.getX() >> 4, pos.getZ() >> 4); }

    /**
     * The game's population of chunk (x, z), over the 16x16 columns offset by 8: eight dungeon tries in the overworld,
     * then the biome's decoration. The random is seeded from the world seed and the chunk.
     */
    public void populate(ChunkProvider provider, int x, int z)
    {
        BlockPos corner = new BlockPos(x * 16, 0, z * 16);
        java.util.Random random = new java.util.Random(this.world.getSeed() ^ (long)x * 341873128712L ^ (long)z * 132897987541L);

        for (int i = 0; this.dungeons && i < 8; ++i)
        {
            new DungeonFeature().generate(this.world, random, corner.add(random.nextInt(16) + 8, random.nextInt(256), random.nextInt(16) + 8));
        }

        net.minecraft.world.biome.generator.Biome biome = this.world.getBiome(corner.add(16, 0, 16));
        biome.decorate(this.world, random, corner);
        net.minecraft.world.MobSpawner.performWorldGenSpawning(this.world, biome, corner.getX() + 8, corner.getZ() + 8, 16, 16, random);
    }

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
