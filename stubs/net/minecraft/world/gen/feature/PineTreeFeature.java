// Stand-in for the game's WorldGenTaiga1 (a tall pine with a small crown); a plain trunk and cone of spruce.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.PlankType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.AbstractTreeFeature;

public class PineTreeFeature extends AbstractTreeFeature
{
    private static final NodeAttributes TRUNK = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.SPRUCE);
    private static final NodeAttributes LEAVES = Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.SPRUCE).withValue(LeavesBlock.CHECK_DECAY, Boolean.FALSE);

    public PineTreeFeature(boolean notify)
    {
        super(notify);
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        int height = 7 + random.nextInt(5);
        Block ground = world.getBlockState(pos.down()).getOwner();

        if (pos.getY() < 1 || pos.getY() + height + 1 > 256 || (ground != Blocks.GRASS && ground != Blocks.DIRT))
        {
            return false;
        }

        // Only the trunk's own column is tested, unlike the game, which also tests the blocks
        // around where the crown will go.
        for (int dy = 0; dy <= height; ++dy)
        {
            if (!this.canGrowInto(world.getBlockState(pos.up(dy)).getOwner()))
            {
                return false;
            }
        }

        this.setDirtBlock(world, pos.down());

        for (int dy = height - 3; dy <= height; ++dy)
        {
            int radius = dy == height ? 0 : 1;

            for (int dx = -radius; dx <= radius; ++dx)
            {
                for (int dz = -radius; dz <= radius; ++dz)
                {
                    BlockPos leaf = pos.add(dx, dy, dz);

                    if (world.isAirBlock(leaf))
                    {
                        this.setBlock(world, leaf, LEAVES);
                    }
                }
            }
        }

        for (int dy = 0; dy < height; ++dy)
        {
            this.setBlock(world, pos.up(dy), TRUNK);
        }

        return true;
    }
}
