// Stand-in for the game's command block tile entity (command block logic kept at a block); only the members the first commit calls.
package net.minecraft.tileentity;

import net.minecraft.commandblock.CommandBlockLogic;
import net.minecraft.nbt.NbtCompound;

public class MinecartCommandBlock extends TileEntity
{
    private final CommandBlockLogic commandBlockLogic = new TileCommandSender(this);

    public CommandBlockLogic getCommandBlockLogic()
    {
        return this.commandBlockLogic;
    }

    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);
        this.commandBlockLogic.writeToNBT(compound);
    }

    @Override
    public void readFromNBT(NbtCompound compound)
    {
        super.readFromNBT(compound);
        this.commandBlockLogic.readFromNBT(compound);
    }
}
