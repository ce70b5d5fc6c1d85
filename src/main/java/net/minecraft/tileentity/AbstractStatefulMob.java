package net.minecraft.tileentity;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;
import net.minecraft.resources.TextComponent;
import net.minecraft.world.BehaviorState;
import net.minecraft.world.SaveDataHolder;
import net.minecraft.world.ValueResolver;

public abstract class AbstractStatefulMob extends TileEntity implements SaveDataHolder, ValueResolver
{
    private BehaviorState behaviorState = BehaviorState.IDLE;

    @Override
    public void readAdditionalSaveData(NbtCompound nbtCompound)
    {
        super.readAdditionalSaveData(nbtCompound);

        // Whatever load returns replaces the IDLE default, after the superclass data is read.
        behaviorState = BehaviorState.load(nbtCompound);
    }

    @Override
    public void addAdditionalSaveData(NbtCompound nbtCompound)
    {
        super.addAdditionalSaveData(nbtCompound);

        // A null state, possible through setBehaviorState, is skipped, so nothing is written for
        // it.
        if (behaviorState != null)
        {
            behaviorState.save(nbtCompound);
        }
    }

    @Override
    public boolean hasUnfinishedState()
    {
        // A null state counts as finished, so it never reports unfinished work.
        if (behaviorState != null && behaviorState.isFinished() == false)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public BehaviorState getBehaviorState()
    {
        return behaviorState;
    }

    @Override
    public void setBehaviorState(BehaviorState behaviorState)
    {
        this.behaviorState = behaviorState;
    }

    @Override
    public Component createNavigation()
    {
        // Only custom-named mobs get a ListComponent.
        return hasCustomName() ?
                new ListComponent(getName()) :
                new TextComponent(getName());
    }
}
