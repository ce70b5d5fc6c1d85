package net.minecraft.tileentity;

import net.minecraft.nbt.NbtCompound;

/**
 * Holds only an output signal level, saved under "OutputSignal" next to the base tile entity data.
 */
public class SignalMobSpawner extends TileEntity
{
    private int outputSignal;

    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);
        compound.setInteger("OutputSignal", this.outputSignal);
    }

    @Override
    public void readFromNBT(NbtCompound compound)
    {
        super.readFromNBT(compound);
        this.outputSignal = compound.getInteger("OutputSignal");
    }

    public int getOutputSignal()
    {
        return this.outputSignal;
    }

    public void setOutputSignal(int outputSignalIn)
    {
        this.outputSignal = outputSignalIn;
    }
}
