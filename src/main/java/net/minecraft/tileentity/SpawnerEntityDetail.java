package net.minecraft.tileentity;

import java.util.concurrent.Callable;

import net.minecraft.block.Block;

/**
 * Crash-report detail naming the block at the owner's position.
 */
class SpawnerEntityDetail implements Callable
{
    final TileEntity owner;

    SpawnerEntityDetail(TileEntity tileEntityIn)
    {
        this.owner = tileEntityIn;
    }

    public String describeEntity()
    {
        int blockId = Block.getIdFromBlock(this.owner.world.getBlockState(this.owner.pos).getOwner());

        try
        {
            return String.format("ID #%d (%s // %s)", new Object[] {Integer.valueOf(blockId), Block.getBlockById(blockId).getUnlocalizedName(), Block.getBlockById(blockId).getClass().getCanonicalName()});
        }
        catch (Throwable e)
        {
            return "ID #" + blockId;
        }
    }

    @Override
    public Object call()
    {
        return this.describeEntity();
    }
}
