// Stand-in for the game's WorldGenHugeTrees (the base of the 2x2-trunk tree features); only the members the first commit calls.
package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public abstract class HugeTreeFeature extends AbstractTreeFeature
{
    protected final int baseHeight;
    protected final int extraRandomHeight;
    protected final NodeAttributes woodState;
    protected final NodeAttributes leavesState;

    public HugeTreeFeature(boolean notify, int baseHeight, int extraRandomHeight, NodeAttributes woodState, NodeAttributes leavesState)
    {
        super(notify);
        this.baseHeight = baseHeight;
        this.extraRandomHeight = extraRandomHeight;
        this.woodState = woodState;
        this.leavesState = leavesState;
    }

    protected int getHeight(Random random)
    {
        // The game also adds a random 0 to 2 and draws the extra height only when
        // extraRandomHeight exceeds 1. This always draws it, so an extraRandomHeight of 0 or less
        // throws.
        return this.baseHeight + random.nextInt(this.extraRandomHeight);
    }

    /**
     * Checks the 2x2 trunk column and the space around it, and that the four trunk cells stand on
     * grass or dirt; on success that soil becomes dirt.
     */
    protected boolean canGrowAt(World world, Random random, BlockPos pos, int height)
    {
        if (pos.getY() < 1 || pos.getY() + height + 1 > 256)
        {
            return false;
        }

        for (int dy = 0; dy <= height + 1; ++dy)
        {
            int radius = dy == 0 ? 1 : 2;

            for (int dx = -radius; dx <= radius; ++dx)
            {
                for (int dz = -radius; dz <= radius; ++dz)
                {
                    if (!this.canGrowInto(world.getBlockState(pos.add(dx, dy, dz)).getOwner()))
                    {
                        return false;
                    }
                }
            }
        }

        BlockPos below = pos.down();

        // Checks all four soil cells, where the game checks only the one under pos and also
        // requires pos to be at y 2 or more.
        for (int dx = 0; dx <= 1; ++dx)
        {
            for (int dz = 0; dz <= 1; ++dz)
            {
                Block soil = world.getBlockState(below.add(dx, 0, dz)).getOwner();

                if (soil != Blocks.GRASS && soil != Blocks.DIRT)
                {
                    return false;
                }
            }
        }

        for (int dx = 0; dx <= 1; ++dx)
        {
            for (int dz = 0; dz <= 1; ++dz)
            {
                this.setDirtBlock(world, below.add(dx, 0, dz));
            }
        }

        return true;
    }

    /**
     * A disc of leaves around the 2x2 trunk centred between pos and pos + (1, 0, 1).
     */
    protected void placeLeafLayer(World world, BlockPos pos, int radius)
    {
        for (int dx = -radius; dx <= radius + 1; ++dx)
        {
            for (int dz = -radius; dz <= radius + 1; ++dz)
            {
                int ex = dx <= 0 ? dx : dx - 1;
                int ez = dz <= 0 ? dz : dz - 1;

                if (ex * ex + ez * ez <= radius * radius)
                {
                    this.placeLeaves(world, pos.add(dx, 0, dz));
                }
            }
        }
    }

    /**
     * A disc of leaves centred on pos.
     */
    protected void placeBranchLeafLayer(World world, BlockPos pos, int radius)
    {
        for (int dx = -radius; dx <= radius; ++dx)
        {
            for (int dz = -radius; dz <= radius; ++dz)
            {
                if (dx * dx + dz * dz <= radius * radius)
                {
                    this.placeLeaves(world, pos.add(dx, 0, dz));
                }
            }
        }
    }

    private void placeLeaves(World world, BlockPos pos)
    {
        Material material = world.getBlockState(pos).getOwner().getMaterial();

        if (material == Material.AIR || material == Material.LEAVES)
        {
            this.setBlock(world, pos, this.leavesState);
        }
    }
}
