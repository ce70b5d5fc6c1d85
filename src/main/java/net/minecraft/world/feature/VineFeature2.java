package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.BlockVine;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

/**
 * Places at most one vine per level below y 128 and always returns true. Starting at 128 or higher
 * places nothing.
 */
public class VineFeature2 extends FeatureBase
{
    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        // climb upward; on a non-air block, shift sideways at random
        for (; pos.getY() < 128; pos = pos.up())
        {
            if (world.isAirBlock(pos))
            {
                for (Facing enumfacing : Plane.HORIZONTAL)
                {
                    if (Blocks.VINE.canPlaceBlockOnSide(world, pos, enumfacing))
                    {
                        // Only the first accepting facing is set, so each vine has one side. Flag
                        // 2 is passed directly, bypassing notifyOnPlace.
                        world.setBlockState(pos, Blocks.VINE.getBlockState().withValue(BlockVine.NORTH, Boolean.valueOf(enumfacing.getOpposite() == Facing.NORTH)).withValue(BlockVine.EAST, Boolean.valueOf(enumfacing.getOpposite() == Facing.EAST)).withValue(BlockVine.SOUTH, Boolean.valueOf(enumfacing.getOpposite() == Facing.SOUTH)).withValue(BlockVine.WEST, Boolean.valueOf(enumfacing.getOpposite() == Facing.WEST)), 2);
                        break;
                    }
                }
            }
            else
            {
                // Each offset is -3..3, and the loop's up() still runs, so a shift also rises one
                // level.
                pos = pos.add(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
            }
        }

        return true;
    }
}
