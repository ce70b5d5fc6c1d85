package net.minecraft.world.biome.generator;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.DesertWellFeature;

public class MushroomIslandBiome extends Biome
{
    public MushroomIslandBiome(int id)
    {
        super(id);
        this.spawnableCreatureList.clear();
        this.topBlock = Blocks.SAND.getBlockState();
        this.fillerBlock = Blocks.SAND.getBlockState();
        this.decorator.treesPerChunk = -999;
        this.decorator.deadBushPerChunk = 2;
        this.decorator.reedsPerChunk = 50;
        this.decorator.cactiPerChunk = 10;
        this.spawnableCreatureList.clear();
    }

    @Override
    public void decorate(World world, Random random, BlockPos blockpos)
    {
        super.decorate(world, random, blockpos);

        // Roughly one call in 1000 places a well, and only after the base decoration has run.
        if (random.nextInt(1000) == 0)
        {
            // Offsets of 8 to 23 on x and z; up() places the feature one block above the height
            // from getHeight.
            BlockPos surfacePos = world.getHeight(blockpos.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8)).up();
            new DesertWellFeature().generate(world, random, surfacePos);
        }
    }
}
