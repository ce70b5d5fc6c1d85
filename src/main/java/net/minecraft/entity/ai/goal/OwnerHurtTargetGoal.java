package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends TargetGoal
{
	TameableEntity tameable;
	LivingBase attacker;
	private int lastAttackTime;

	public OwnerHurtTargetGoal(TameableEntity tameable)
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
				this.attacker = owner.getLastAttacker();
				// The owner's last attacker time is compared with the value saved at start, so
				// each new attack triggers at most one retarget.
				return owner.getLastAttackerTime() != this.lastAttackTime && this.isTargetValid(this.attacker, false) && this.tameable.canAttack(this.attacker, owner);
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
			this.lastAttackTime = owner.getLastAttackerTime();
		}

		super.start();
	}
}
