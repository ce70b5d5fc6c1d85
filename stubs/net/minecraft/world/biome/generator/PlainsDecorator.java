// Stand-in for the game's BiomeEndDecorator (the End's decorator): an obsidian spike on the end stone of one chunk in five, then the base decoration.
package net.minecraft.world.biome.generator;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.PillarFeature;

public class PlainsDecorator extends BiomeDecorator
{
    private final PillarFeature spike = new PillarFeature(Blocks.END_STONE);

    @Override
    public void decorate(World world, Random random, Biome biome, BlockPos chunkPos)
    {
        if (random.nextInt(5) == 0)
        {
            this.spike.generate(world, random, world.getHeight(chunkPos.add(random.nextInt(16) + 8, 0, random.nextInt(16) + 8)));
        }

        super.decorate(world, random, biome, chunkPos);
    }
}
