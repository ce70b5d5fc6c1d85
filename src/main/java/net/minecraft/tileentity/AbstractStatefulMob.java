package net.minecraft.tileentity;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;
import net.minecraft.resources.TextComponent;
import net.minecraft.inventory.InteractionObject;
import net.minecraft.world.IInventory;
import net.minecraft.world.LockCode;

public abstract class AbstractStatefulMob extends TileEntity implements IInventory, InteractionObject
{
    private LockCode behaviorState = LockCode.EMPTY_CODE;

    @Override
    public void readFromNBT(NbtCompound nbtCompound)
    {
        super.readFromNBT(nbtCompound);

        // Whatever load returns replaces the empty default, after the superclass data is read.
        behaviorState = LockCode.fromNBT(nbtCompound);
    }

    @Override
    public void writeToNBT(NbtCompound nbtCompound)
    {
        super.writeToNBT(nbtCompound);

        // A null state, possible through setLockCode, is skipped, so nothing is written for
        // it.
        if (behaviorState != null)
        {
            behaviorState.toNBT(nbtCompound);
        }
    }

    @Override
    public boolean isLocked()
    {
        // A null code counts as empty, so it never reports a lock.
        if (behaviorState != null && behaviorState.isEmpty() == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public LockCode getLockCode()
    {
        return behaviorState;
    }

    @Override
    public void setLockCode(LockCode behaviorState)
    {
        this.behaviorState = behaviorState;
    }

    @Override
    public Component getDisplayName()
    {
        // Only an unnamed container's name is a translation key, so only it gets a ListComponent.
        return hasCustomName() ?
                new TextComponent(getName()) :
                new ListComponent(getName());
    }
}
