package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtByTargetGoal extends TargetGoal
{
	TameableEntity tameable;
	LivingBase attacker;
	private int lastRevengeTimer;

	public OwnerHurtByTargetGoal(TameableEntity tameable)
	{
		super(tameable, false);
		this.tameable = tameable;
		this.setFlags(1);
	}

	@Override
	public boolean canUse()
	{
		if (!this.tameable.isTamed())
		{
			return false;
		}
		else
		{
			LivingBase owner = this.tameable.getOwnerEntity();

			if (owner == null)
			{
				return false;
			}
			else
			{
				this.attacker = owner.getRevengeTarget();
				// The owner's revenge timer is compared with the value saved at start, so each new
				// hit on the owner triggers at most one retarget.
				return owner.getRevengeTimer() != this.lastRevengeTimer && this.isTargetValid(this.attacker, false) && this.tameable.canAttack(this.attacker, owner);
			}
		}
	}

	@Override
	public void start()
	{
		this.mob.setAttackTarget(this.attacker);
		LivingBase owner = this.tameable.getOwnerEntity();

		if (owner != null)
		{
			// Saved only when the owner is present; otherwise the old value stays.
			this.lastRevengeTimer = owner.getRevengeTimer();
		}

		super.start();
	}
}
