// Stand-in for the game's WorldGenBigMushroom (a huge mushroom of stem and cap); a plain stem under a flat cap.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.FeatureBase;

public class HugeMushroomFeature extends FeatureBase
{
    /** The cap's block; null: brown or red at random. */
    private final Block capBlock;

    public HugeMushroomFeature()
    {
        this(null);
    }

    public HugeMushroomFeature(Block capBlock)
    {
        this.capBlock = capBlock;
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        Block cap = this.capBlock != null ? this.capBlock : random.nextBoolean() ? Blocks.BROWN_MUSHROOM_BLOCK : Blocks.RED_MUSHROOM_BLOCK;
        int height = 4 + random.nextInt(3);
        Block ground = world.getBlockState(pos.down()).getOwner();

        // Unlike the game, nothing checks that the space for the stem and the cap is clear.
        if (pos.getY() < 1 || pos.getY() + height + 1 > 256 || (ground != Blocks.GRASS && ground != Blocks.DIRT && ground != Blocks.MYCELIUM))
        {
            return false;
        }

        for (int dx = -2; dx <= 2; ++dx)
        {
            for (int dz = -2; dz <= 2; ++dz)
            {
                BlockPos capPos = pos.add(dx, height, dz);

                if (world.isAirBlock(capPos))
                {
                    this.setBlock(world, capPos, cap.getBlockState());
                }
            }
        }

        for (int dy = 0; dy < height; ++dy)
        {
            // The stem reuses the cap block's plain state, unlike the game, which sets the
            // mushroom block's stem variant.
            this.setBlock(world, pos.up(dy), cap.getBlockState());
        }

        return true;
    }
}
