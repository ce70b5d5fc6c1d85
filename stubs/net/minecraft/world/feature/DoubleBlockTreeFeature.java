// Stand-in for the game's WorldGenShrub (the jungle bush: one log wrapped in leaves); a plain bush.
package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class DoubleBlockTreeFeature extends AbstractTreeFeature
{
    private final NodeAttributes woodState;
    private final NodeAttributes leavesState;

    public DoubleBlockTreeFeature(NodeAttributes woodState, NodeAttributes leavesState)
    {
        super(false);
        this.woodState = woodState;
        this.leavesState = leavesState;
    }

    /**
     * Sinks to the ground below pos; on grass or dirt puts a log there with a mound of leaves
     * around it.
     */
    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        while (pos.getY() > 0 && world.isAirBlock(pos.down()))
        {
            pos = pos.down();
        }

        Block ground = world.getBlockState(pos.down()).getOwner();

        if (ground != Blocks.GRASS && ground != Blocks.DIRT)
        {
            return false;
        }

        for (int dy = 0; dy <= 2; ++dy)
        {
            int radius = 2 - dy;

            for (int dx = -radius; dx <= radius; ++dx)
            {
                for (int dz = -radius; dz <= radius; ++dz)
                {
                    BlockPos leaf = pos.add(dx, dy, dz);

                    if ((Math.abs(dx) != radius || Math.abs(dz) != radius || random.nextInt(2) != 0) && world.isAirBlock(leaf))
                    {
                        this.setBlock(world, leaf, this.leavesState);
                    }
                }
            }
        }

        this.setBlock(world, pos, this.woodState);
        return true;
    }
}
