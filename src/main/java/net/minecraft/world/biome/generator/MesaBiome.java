package net.minecraft.world.biome.generator;

import java.util.Random;

import net.minecraft.block.MonsterEggBlock;
import net.minecraft.block.MonsterEggType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkBlockMap;
import net.minecraft.world.feature.AbstractTreeFeature;
import net.minecraft.world.feature.BlobLakeFeature;
import net.minecraft.world.feature.FeatureBase;
import net.minecraft.world.feature.SpruceTreeFeature;

public class MesaBiome extends Biome
{
    private FeatureBase oreFeature = new BlobLakeFeature(Blocks.MONSTER_EGG.getBlockState().withValue(MonsterEggBlock.VARIANT, MonsterEggType.STONE), 9);
    private SpruceTreeFeature bandFeature = new SpruceTreeFeature();
    /**
     * The constructor can only select modeBands; modeMixed is set only by copySettingsFrom.
     */
    private int modeNormal = 0;
    private int modeBands = 1;
    private int modeMixed = 2;
    private int mode = this.modeNormal;

    protected MesaBiome(int id, boolean bands)
    {
        super(id);

        if (bands)
        {
            this.decorator.treesPerChunk = 3;
            this.mode = this.modeBands;
        }
    }

    @Override
    public AbstractTreeFeature pickSubBiome(Random random)
    {
        // Two trees in three use bandFeature.
        return random.nextInt(3) > 0 ? this.bandFeature : super.pickSubBiome(random);
    }

    @Override
    public void decorate(World world, Random random, BlockPos chunkPos)
    {
        super.decorate(world, random, chunkPos);
        // Three to eight attempts per chunk.
        int i = 3 + random.nextInt(6);

        for (int j = 0; j < i; ++j)
        {
            int k = random.nextInt(16);
            // y runs from 4 to 31, and only stone blocks are replaced.
            int l = random.nextInt(28) + 4;
            int i1 = random.nextInt(16);
            BlockPos pos = chunkPos.add(k, l, i1);

            if (world.getBlockState(pos).getOwner() == Blocks.STONE)
            {
                world.setBlockState(pos, Blocks.EMERALD_ORE.getBlockState(), 2);
            }
        }

        // Seven placements of oreFeature at y 0 to 63.
        for (int j = 0; j < 7; ++j)
        {
            int x = random.nextInt(16);
            int y = random.nextInt(64);
            int z = random.nextInt(16);
            this.oreFeature.generate(world, random, chunkPos.add(x, y, z));
        }
    }

    @Override
    public void genTerrainBlocks(World world, Random random, ChunkBlockMap chunkBlocks, int x, int z, double stoneNoise)
    {
        // The fields are reset on every call, so one column's choice never carries into the next.
        this.topBlock = Blocks.GRASS.getBlockState();
        this.fillerBlock = Blocks.DIRT.getBlockState();

        // In mixed mode, noise outside -1..2 gives gravel and noise in 1..2 gives stone; bands
        // mode never gets stone.
        if ((stoneNoise < -1.0D || stoneNoise > 2.0D) && this.mode == this.modeMixed)
        {
            this.topBlock = Blocks.GRAVEL.getBlockState();
            this.fillerBlock = Blocks.GRAVEL.getBlockState();
        }
        else if (stoneNoise > 1.0D && this.mode != this.modeBands)
        {
            this.topBlock = Blocks.STONE.getBlockState();
            this.fillerBlock = Blocks.STONE.getBlockState();
        }

        this.generateBiomeTerrain(world, random, chunkBlocks, x, z, stoneNoise);
    }

    private MesaBiome copySettingsFrom(Biome biome)
    {
        // Set first so the mutated biome builds mixed terrain.
        this.mode = this.modeMixed;
        this.setColor(biome.color, true);
        this.setBiomeName(biome.biomeName + " M");
        this.setHeight(new BiomeHeight(biome.minHeight, biome.maxHeight));
        this.setTemperatureRainfall(biome.temperature, biome.rainfall);
        return this;
    }

    @Override
    protected Biome createMutatedBiome(int id)
    {
        // Built with bands false, then switched to mixed mode by copySettingsFrom.
        return (new MesaBiome(id, false)).copySettingsFrom(this);
    }
}
