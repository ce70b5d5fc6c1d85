// Stand-in for the game's WorldGenAbstractTree (the base of the tree features); only the members the first commit calls.
package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public abstract class AbstractTreeFeature extends FeatureBase
{
    public AbstractTreeFeature(boolean notify)
    {
        super(notify);
    }

    /**
     * Whether a tree may put its trunk or leaves where this block is.
     */
    protected boolean canGrowInto(Block block)
    {
        Material material = block.getMaterial();
        return material == Material.AIR || material == Material.LEAVES || block == Blocks.GRASS || block == Blocks.DIRT || block == Blocks.LOG;
    }

    /**
     * Turns the soil under a trunk into plain dirt.
     */
    protected void setDirtBlock(World world, BlockPos pos)
    {
        if (world.getBlockState(pos).getOwner() != Blocks.DIRT)
        {
            this.setBlock(world, pos, Blocks.DIRT.getBlockState());
        }
    }

    /**
     * Places what grows around a finished tree; nothing by default.
     */
    public void generateDecorations(World world, Random random, BlockPos pos)
    {
    }
}
