package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.TameableEntity;

/**
 * Makes a tamed mob sit when it is on the ground and out of water.
 */
public class SleepGoal extends Goal
{
    private TameableEntity mob;
    /**
     * Defaults to false until setCanSleep changes it.
     */
    private boolean canSleep;

    public SleepGoal(TameableEntity mob)
    {
        this.mob = mob;
        setFlags(5);
    }

    @Override
    public boolean canUse()
    {
        if (!mob.isTamed())
        {
            return false;
        }
        else if (mob.isInWater())
        {
            return false;
        }
        else if (!mob.onGround)
        {
            return false;
        }
        else
        {
            LivingBase owner = mob.getOwnerEntity();
            // With no owner, it sits regardless of canSleep. An owner within 12 blocks (144
            // squared) with a revenge target keeps it standing.
            return owner == null ? true : (mob.getDistanceSqToEntity((Entity)owner) < 144.0D && owner.getRevengeTarget() != null ? false : canSleep);
        }
    }

    @Override
    public void start()
    {
        // The path is cleared so the mob does not keep walking while sitting.
        mob.getNavigator().clearPath();
        mob.setSitting(true);
    }

    @Override
    public void stop()
    {
        mob.setSitting(false);
    }

    public void setCanSleep(boolean canSleep)
    {
        this.canSleep = canSleep;
    }
}
