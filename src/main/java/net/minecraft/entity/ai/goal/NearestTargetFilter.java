package net.minecraft.entity.ai.goal;

import com.google.common.base.Predicate;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;

/**
 * Accepts a living entity only if the optional extra predicate passes, then for players a range
 * check, then the goal's own target check. A null predicate adds no filter.
 */
class NearestTargetFilter implements Predicate
{
	final NearestAttackableTargetGoal goal;
	private final Predicate predicate;

	NearestTargetFilter(NearestAttackableTargetGoal goal, Predicate predicate)
	{
		this.goal = goal;
		this.predicate = predicate;
	}

	public boolean isValid(LivingBase entity)
	{
		if (this.predicate != null && !this.predicate.apply(entity))
		{
			return false;
		}
		else
		{
			if (entity instanceof Player)
			{
				double range = this.goal.startWakeTimer();

				// Sneaking and invisible players can only be noticed from closer
				if (entity.isSneaking())
				{
					range *= 0.800000011920929D;
				}

				if (entity.isInvisible())
				{
					// Clamped to 0.1 so the range never falls below 7% of base. Example: base 16
					// gives 12.8 sneaking, 1.12 invisible at factor 0.1, and 0.896 for both.
					float visibility = ((Player)entity).getVisibilityFactor();

					if (visibility < 0.1F)
					{
						visibility = 0.1F;
					}

					range *= (double)(0.7F * visibility);
				}

				// Only players get this range check; other entities go straight to the goal's
				// check.
				if (entity.getDistanceToEntity(this.goal.mob) > range)
				{
					return false;
				}
			}

			return this.goal.isTargetValid(entity, false);
		}
	}

	@Override
	public boolean apply(Object obj)
	{
		return this.isValid((LivingBase)obj);
	}
}
