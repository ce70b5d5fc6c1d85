/*
 * Runs a melee chase for the mob: canUse caches the mob's current attack target, tick steers
 * toward it and strikes, and stop drops it and clears the path, so canUse must succeed before tick
 * or canContinueToUse read the target.
 */
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class OcelotAttackGoal extends Goal
{
	World world;
	MobEntity mob;
	LivingBase target;
	int attackCooldown;

	public OcelotAttackGoal(MobEntity mob)
	{
		this.mob = mob;
		this.world = mob.world;
		this.setFlags(3);
	}

	@Override
	public boolean canUse()
	{
		LivingBase candidate = this.mob.getAttackTarget();

		if (candidate == null)
		{
			return false;
		}
		else
		{
			this.target = candidate;
			return true;
		}
	}

	@Override
	public boolean canContinueToUse()
	{
		// Ends when the target dies, is beyond 15 blocks (225 squared), or the path is done and
		// canUse finds no target, which also refreshes the cached one.
		return !this.target.isEntityAlive() ? false : (this.mob.getDistanceSqToEntity(this.target) > 225.0D ? false : !this.mob.getNavigator().isDone() || this.canUse());
	}

	@Override
	public void stop()
	{
		this.target = null;
		this.mob.getNavigator().clearPath();
	}

	@Override
	public void tick()
	{
		this.mob.getLookHelper().setLookTarget(this.target, 30.0F, 30.0F);
		// Squared reach derived from the attacker's width
		double attackRangeSq = (double)(this.mob.width * 2.0F * this.mob.width * 2.0F);
		double distanceSq = this.mob.getDistanceSq(this.target.posX, this.target.getEntityBoundingBox().minY, this.target.posZ);
		double speed = 0.8D;

		// Width 0.6 gives reach 1.44: squared distance 9 sprints at 1.33, 100 or anything within
		// reach walks at 0.6, and 225 or more uses 0.8.
		if (distanceSq > attackRangeSq && distanceSq < 16.0D)
		{
			speed = 1.33D;
		}
		else if (distanceSq < 225.0D)
		{
			speed = 0.6D;
		}

		this.mob.getNavigator().tryMoveToEntity(this.target, speed);
		// Counts down every tick, even out of reach, so a hit lands at most once per 20 ticks.
		this.attackCooldown = Math.max(this.attackCooldown - 1, 0);

		if (distanceSq <= attackRangeSq && this.attackCooldown <= 0)
		{
			this.attackCooldown = 20;
			this.mob.attackEntityAsMob(this.target);
		}
	}
}
