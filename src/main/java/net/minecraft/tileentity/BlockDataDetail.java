package net.minecraft.tileentity;

import java.util.concurrent.Callable;

import net.minecraft.block.state.NodeAttributes;

class BlockDataDetail implements Callable
{
    final TileEntity owner;

    BlockDataDetail(TileEntity tileEntityIn)
    {
        this.owner = tileEntityIn;
    }

    public String describeBlockData()
    {
        NodeAttributes state = this.owner.world.getBlockState(this.owner.pos);
        int meta = state.getOwner().getMetaFromState(state);

        // A negative meta value is reported raw instead of formatted.
        if (meta < 0)
        {
            return "Unknown? (Got " + meta + ")";
        }
        else
        {
            // The binary form is padded to at least four digits. For example, meta 5 reads "5 /
            // 0x5 / 0b0101".
            String binary = String.format("%4s", new Object[] {Integer.toBinaryString(meta)}).replace(" ", "0");
            return String.format("%1$d / 0x%1$X / 0b%2$s", new Object[] {Integer.valueOf(meta), binary});
        }
    }

    @Override
    public Object call()
    {
        return this.describeBlockData();
    }
}
