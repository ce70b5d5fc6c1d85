package net.minecraft.tileentity;

import java.util.concurrent.Callable;

/**
 * Crash-report detail giving the owner's registered name and class. An unregistered class shows
 * "null".
 */
class TileEntityDetail implements Callable
{
    final TileEntity owner;

    TileEntityDetail(TileEntity tileEntityIn)
    {
        this.owner = tileEntityIn;
    }

    public String describeTileEntity()
    {
        return (String)TileEntity.classToNameMap.get(this.owner.getClass()) + " // " + this.owner.getClass().getCanonicalName();
    }

    @Override
    public Object call()
    {
        return this.describeTileEntity();
    }
}
