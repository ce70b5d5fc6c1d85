package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.Monster;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.EnumDifficulty;

public class AttackTask extends Goal {

	private Monster owner;
	private int attackTimer;

	public AttackTask(Monster entity) {
		this.owner = entity;
		setFlags(3);
	}

	@Override
	public boolean canUse() {
		LivingBase target = owner.getAttackTarget();
		if (target != null && target.isEntityAlive()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean canContinueToUse() {
		// A non-elder keeps attacking only while the target is more than 3 blocks away.
		if (super.canContinueToUse() && (owner.isElder() || owner.getDistanceSqToEntity(owner.getAttackTarget()) > 9.0D)) {
			return true;
		}
		return false;
	}

	@Override
	public void start() {
		// Starts below zero because tick increments first: the tenth visible tick brings it to 0
		// and locks the beam onto the target.
		attackTimer = -10;
		owner.getNavigator().clearPath();
		owner.getLookHelper().setLookTarget(owner.getAttackTarget(), 90.0F, 90.0F);
		owner.isAirBorne = true;
	}

	/**
	 * Resets the task
	 */
	@Override
	public void stop() {
		owner.setTargetedEntity(0);
		owner.setAttackTarget((LivingBase) null);
		owner.wander.setForced();
	}

	/**
	 * Updates the task
	 */
	@Override
	public void tick() {
		LivingBase target = owner.getAttackTarget();
		owner.getNavigator().clearPath();
		owner.getLookHelper().setLookTarget(target, 90.0F, 90.0F);

		// Losing sight drops the target without advancing the timer.
		if (!owner.canEntityBeSeen(target)) {
			owner.setAttackTarget((LivingBase) null);
		} else {
			attackTimer++;

			if (attackTimer == 0) {
				owner.setTargetedEntity(owner.getAttackTarget().getEntityId());
				owner.world.setEntityState(owner, (byte) 21);
			} else if (attackTimer >= owner.getAttackDuration()) {
				// Magic damage is 1, plus 2 on hard, plus 2 for an elder, so an elder on hard
				// deals 5.
				float damage = 1.0F;

				if (owner.world.getDifficulty() == EnumDifficulty.HARD) {
					damage += 2.0F;
				}

				if (owner.isElder()) {
					damage += 2.0F;
				}

				target.attackEntityFrom(DamageSource.causeIndirectMagicDamage(owner, owner), damage);
				target.attackEntityFrom(DamageSource.causeMobDamage(owner), (float) owner
						.getEntityAttribute(Attributes.ATTACK_DAMAGE)
						.getAttributeValue());
				owner.setAttackTarget((LivingBase) null);
			} else if (attackTimer >= 60 && attackTimer % 20 == 0) {

			}

			super.tick();
		}
	}

}
