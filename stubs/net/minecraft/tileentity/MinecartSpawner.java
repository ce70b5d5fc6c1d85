// Stand-in for the game's mob spawner tile entity (spawner logic kept at a block); only the members the first commit calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.ITickable;

public class MinecartSpawner extends TileEntity implements ITickable
{
    private final MobSpawnerLogic spawner = new NoteEventListener(this);

    public MobSpawnerLogic getSpawner()
    {
        return this.spawner;
    }

    @Override
    public void update()
    {
        this.spawner.updateSpawner();
    }

    @Override
    public void readFromNBT(NbtCompound compound)
    {
        super.readFromNBT(compound);
        this.spawner.readFromNbt(compound);
    }

    @Override
    public void writeToNBT(NbtCompound compound)
    {
        super.writeToNBT(compound);
        this.spawner.writeToNbt(compound);
    }

    @Override
    public boolean receiveClientEvent(int id, int type)
    {
        return this.spawner.onSpawnerEvent(id) || super.receiveClientEvent(id, type);
    }
}
