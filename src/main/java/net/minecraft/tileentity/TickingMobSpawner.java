package net.minecraft.tileentity;

import net.minecraft.block.DaylightDetector;
import net.minecraft.resources.ITickable;

public class TickingMobSpawner extends TileEntity implements ITickable
{
    @Override
    public void update()
    {
        // Runs only on the server, once every 20 world ticks. It refreshes the block type and
        // updates power only for a DaylightDetector.
        if (this.world != null && !this.world.isRemote && this.world.getTotalWorldTime() % 20L == 0L)
        {
            this.blockType = this.getBlockType();

            if (this.blockType instanceof DaylightDetector)
            {
                ((DaylightDetector)this.blockType).updatePower(this.world, this.pos);
            }
        }
    }
}
