package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;

/**
 * Accepts only players within the owner's follow distance. That distance shrinks for
 * sneaking or invisible entities.
 */
class NearbyTargetPredicate implements Predicate
{
    final NearestTargetGoal owner;

    NearbyTargetPredicate(NearestTargetGoal owner)
    {
        this.owner = owner;
    }

    public boolean isValidTarget(Entity entity)
    {
        if (!(entity instanceof Player))
        {
            return false;
        }
        else if (((Player)entity).abilities.invulnerable)
        {
            return false;
        }
        else
        {
            double d = owner.getFollowDistance();

            if (entity.isSneaking())
            {
                // Sneaking cuts the range to 80%, so 16 becomes 12.8.
                d *= 0.800000011920929D;
            }

            if (entity.isInvisible())
            {
                // Invisibility scales the range by 0.7 times this value, floored at 0.1. A range
                // of 16 can drop to 1.12.
                float f = ((Player)entity).getVisibilityFactor();

                if (f < 0.1F)
                {
                    f = 0.1F;
                }

                d *= (double)(0.7F * f);
            }

            return entity.getDistanceToEntity(owner.mob) > d ? false : TargetGoal.isGoodTarget(owner.mob, (LivingBase)entity, false, true);
        }
    }

    @Override
    public boolean apply(Object input)
    {
        return isValidTarget((Entity)input);
    }
}
