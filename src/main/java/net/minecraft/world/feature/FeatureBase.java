package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public abstract class FeatureBase
{
    /** When set, blocks are placed with flag 3 instead of 2. */
    private final boolean notifyOnPlace;

    public FeatureBase()
    {
        // Features built this way always place with flag 2.
        this(false);
    }

    public FeatureBase(boolean notifyOnPlace)
    {
        this.notifyOnPlace = notifyOnPlace;
    }

    public abstract boolean generate(World world, Random random, BlockPos pos);

    public void afterGenerate()
    {
    }

    /**
     * The only reader of notifyOnPlace. Subclasses calling world.setBlockState directly choose
     * their own flag.
     */
    protected void setBlock(World world, BlockPos pos, NodeAttributes newState)
    {
        if (this.notifyOnPlace)
        {
            world.setBlockState(pos, newState, 3);
        }
        else
        {
            world.setBlockState(pos, newState, 2);
        }
    }
}
