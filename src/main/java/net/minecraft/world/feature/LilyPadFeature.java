package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class LilyPadFeature extends FeatureBase
{
    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        // Ten tries, offsets up to 7 in x and z and up to 3 in y. Returns true even if nothing is
        // placed.
        for (int i = 0; i < 10; ++i)
        {
            int j = pos.getX() + random.nextInt(8) - random.nextInt(8);
            int k = pos.getY() + random.nextInt(4) - random.nextInt(4);
            int l = pos.getZ() + random.nextInt(8) - random.nextInt(8);

            if (world.isAirBlock(new BlockPos(j, k, l)) && Blocks.WATERLILY.canPlaceBlockAt(world, new BlockPos(j, k, l)))
            {
                world.setBlockState(new BlockPos(j, k, l), Blocks.WATERLILY.getBlockState(), 2);
            }
        }

        return true;
    }
}
