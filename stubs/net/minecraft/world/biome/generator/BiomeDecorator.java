// Stand-in for the game's BiomeDecorator (what a biome grows on each chunk); places the biome's trees and grass, keeping the other counts for the biomes that set them.
package net.minecraft.world.biome.generator;

import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.AbstractTreeFeature;

public class BiomeDecorator
{
    public int treesPerChunk;
    public int grassPerChunk = 1;
    public int flowersPerChunk = 2;
    public int mushroomsPerChunk;
    public int bigMushroomsPerChunk;
    public int deadBushPerChunk;
    public int reedsPerChunk;
    public int cactiPerChunk;

    /**
     * Decorates the 16x16 area whose corner is chunkPos + (8, 0, 8).
     */
    public void decorate(World world, Random random, Biome biome, BlockPos chunkPos)
    {
        int trees = this.treesPerChunk + (random.nextInt(10) == 0 ? 1 : 0);

        for (int i = 0; i < trees; ++i)
        {
            BlockPos pos = world.getHeight(chunkPos.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8));
            AbstractTreeFeature tree = biome.pickSubBiome(random);
            tree.afterGenerate();

            if (tree.generate(world, random, pos))
            {
                tree.generateDecorations(world, random, pos);
            }
        }

        for (int i = 0; i < this.grassPerChunk; ++i)
        {
            BlockPos column = chunkPos.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8);
            int top = world.getHeight(column).getY();

            if (top > 0)
            {
                biome.getGrassFeature(random).generate(world, random, column.up(random.nextInt(top * 2)));
            }
        }
    }
}
