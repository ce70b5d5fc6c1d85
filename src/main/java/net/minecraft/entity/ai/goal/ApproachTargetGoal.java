package net.minecraft.entity.ai.goal;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.passive.Villager;

public class ApproachTargetGoal extends Goal

{
    private Villager villager;
    private EntityIronGolem target;
    private int searchTime;
    private boolean attacking;

    public ApproachTargetGoal(Villager villager)
    {
        this.villager = villager;
        this.setFlags(3);
    }

    /**
     * Returns whether execution should begin. You can also read and cache
     * any state necessary for execution in this method as well.
     */
    @Override
    public boolean canUse()
    {
        // Only an entity with a negative age proceeds.
        if (this.villager.getAge() >= 0)
        {
            return false;
        }
        else if (this.villager.world.isRemote)
        {
            return false;
        }
        else
        {
            // Looks for traders in the bounding box grown by 6 horizontally and 2 vertically.
            List list = this.villager.world.getEntitiesWithinAABB(EntityIronGolem.class, this.villager.getEntityBoundingBox().expand(6.0D, 2.0D, 6.0D));

            if (list.isEmpty())
            {
                return false;
            }
            else
            {
                Iterator iterator = list.iterator();

                while (iterator.hasNext())
                {
                    EntityIronGolem villager1 = (EntityIronGolem)iterator.next();

                    // The first trader in list order with a positive customer count is chosen, and
                    // the rest are ignored.
                    if (villager1.getCustomerCount() > 0)
                    {
                        this.target = villager1;
                        break;
                    }
                }

                if (this.target == null)
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }
        }
    }

    /**
     * Returns whether an in-progress Task should continue executing
     */
    @Override
    public boolean canContinueToUse()
    {
        // Stops once the chosen trader's customer count is zero or below.
        return this.target.getCustomerCount() > 0;
    }

    /**
     * Execute a one shot task or start executing a continuous task
     */
    @Override
    public void start()
    {
        // A random value from 0 to 319 is compared each tick with the trader's customer count.
        this.searchTime = this.villager.getRNG().nextInt(320);
        // The flag is reset for each run, so the later branch in tick depends only on this run.
        this.attacking = false;
        this.target.getNavigator().clearPath();
    }

    /**
     * Resets the task
     */
    @Override
    public void stop()
    {
        // Clearing the target lets canUse choose afresh. canContinueToUse and tick rely on it
        // being non-null while the goal runs.
        this.target = null;
        this.villager.getNavigator().clearPath();
    }

    /**
     * Updates the task
     */
    @Override
    public void tick()
    {
        this.villager.getLookHelper().setLookTarget(this.target, 30.0F, 30.0F);

        // Equality is exact, so the move starts only on a tick when the count equals searchTime.
        if (this.target.getCustomerCount() == this.searchTime)
        {
            this.villager.getNavigator().tryMoveToEntity(this.target, 0.5D);
            this.attacking = true;
        }

        // After the move starts, the offer is taken on every tick where the pair is within 2 blocks
        // (squared distance below 4).
        if (this.attacking && this.villager.getDistanceSqToEntity(this.target) < 4.0D)
        {
            this.target.setOfferingGift(false);
            this.villager.getNavigator().clearPath();
        }
    }
}
