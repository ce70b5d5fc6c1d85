package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.Horse;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.Vec3;

/**
 * While an untamed horse carries a rider, it wanders to random nearby spots. It periodically tries
 * to accept or throw the rider.
 */
public class PathToTargetGoal extends Goal
{
    private Horse mob;
    private double speed;
    private double targetX;
    private double targetY;
    private double targetZ;

    public PathToTargetGoal(Horse mob, double speed)
    {
        this.mob = mob;
        this.speed = speed;
        setFlags(1);
    }

    @Override
    public boolean canUse()
    {
        if (!mob.isTame() && mob.riddenByEntity != null)
        {
            // Picks a spot within 5 blocks horizontally and 4 vertically.
            Vec3 randomTarget = PositionGenerator.findRandomTarget(mob, 5, 4);

            if (randomTarget == null)
            {
                return false;
            }
            else
            {
                targetX = randomTarget.xCoord;
                targetY = randomTarget.yCoord;
                targetZ = randomTarget.zCoord;
                return true;
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        // Ends once the path is done or the rider is gone.
        return !mob.getNavigator().isDone() && mob.riddenByEntity != null;
    }

    @Override
    public void start()
    {
        mob.getNavigator().tryMoveToXYZ(targetX, targetY, targetZ, speed);
    }

    @Override
    public void tick()
    {
        // A taming roll happens about once per 50 ticks.
        if (mob.getRNG().nextInt(50) == 0)
        {
            if (mob.riddenByEntity instanceof Player)
            {
                int temper = mob.getTemper();
                int maxTemper = mob.getMaxTemper();

                // The higher the temper, the more likely the rider is accepted as owner
                if (maxTemper > 0 && mob.getRNG().nextInt(maxTemper) < temper)
                {
                    // An accepted rider becomes owner and stays mounted, since the return skips
                    // the dismount.
                    mob.setOwnerFromPlayer((Player)mob.riddenByEntity);
                    mob.world.setEntityState(mob, (byte)7);
                    return;
                }

                // A failed roll adds 5 temper. At temper 40 of max 100, the chance is 40%.
                mob.increaseTemper(5);
            }

            // Riders that are not players are always thrown. Players that fail the roll are thrown
            // too.
            mob.riddenByEntity.mountEntity((Entity)null);
            mob.riddenByEntity = null;
            mob.makeAngry();
            mob.world.setEntityState(mob, (byte)6);
        }
    }
}
