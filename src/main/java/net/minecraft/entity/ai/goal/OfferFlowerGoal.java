package net.minecraft.entity.ai.goal;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.Villager;
import net.minecraft.resources.Vec3;

/**
 * Occasionally walks toward the nearest idle villager nearby. With none, it wanders at random.
 * Either way it runs for 1000 ticks.
 */
public class OfferFlowerGoal extends Goal
{
    private Villager golem;
    private LivingBase target;
    private double speed;
    private int holdTimer;

    public OfferFlowerGoal(Villager golem, double speed)
    {
        this.golem = golem;
        this.speed = speed;
        setFlags(1);
    }

    @Override
    public boolean canUse()
    {
        // Runs only while the villager is a child (negative age).
        if (golem.getAge() >= 0)
        {
            return false;
        }
        else if (golem.getRNG().nextInt(400) != 0)
        {
            return false;
        }
        else
        {
            // Search box grows by 6 horizontally and 3 vertically.
            List list = golem.world.getEntitiesWithinAABB(Villager.class, golem.getEntityBoundingBox().expand(6.0D, 3.0D, 6.0D));
            double d = Double.MAX_VALUE;
            Iterator iterator = list.iterator();

            while (iterator.hasNext())
            {
                Villager villager = (Villager)iterator.next();

                // Skips itself, villagers that are interested and adults (non-negative age).
                // Because of <=, a tie goes to the later entry.
                if (villager != golem && !villager.isInterested() && villager.getAge() < 0)
                {
                    double d1 = villager.getDistanceSqToEntity(golem);

                    if (d1 <= d)
                    {
                        d = d1;
                        target = villager;
                    }
                }
            }

            // With no candidate, the goal starts only if a random spot exists. That spot is
            // discarded, and tick picks its own.
            if (target == null)
            {
                Vec3 randomTarget = PositionGenerator.findRandomTarget(golem, 16, 3);

                if (randomTarget == null)
                {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    public boolean canContinueToUse()
    {
        // Only the timer ends the goal; reaching the target does not.
        return holdTimer > 0;
    }

    @Override
    public void start()
    {
        if (target != null)
        {
            golem.setInterested(true);
        }

        holdTimer = 1000;
    }

    @Override
    public void stop()
    {
        golem.setInterested(false);
        target = null;
    }

    @Override
    public void tick()
    {
        --holdTimer;

        if (target != null)
        {
            // Approaches only while farther than 2 blocks (4 squared).
            if (golem.getDistanceSqToEntity(target) > 4.0D)
            {
                golem.getNavigator().tryMoveToEntity(target, speed);
            }
        }
        else if (golem.getNavigator().isDone())
        {
            Vec3 randomTarget = PositionGenerator.findRandomTarget(golem, 16, 3);

            if (randomTarget == null)
            {
                return;
            }

            golem.getNavigator().tryMoveToXYZ(randomTarget.xCoord, randomTarget.yCoord, randomTarget.zCoord, speed);
        }
    }
}
