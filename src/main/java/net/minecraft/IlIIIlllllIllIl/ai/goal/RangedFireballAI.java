package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.monster.Blaze;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;

public class RangedFireballAI extends Goal {
	private Blaze mob;
	private int attackCount;
	private int attackCooldown;

	public RangedFireballAI(Blaze mob) {
		this.mob = mob;
		setFlags(3);
	}

	@Override
	public boolean canUse() {
		LivingBase target = mob.getAttackTarget();
		if (target != null && target.isEntityAlive()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void start() {
		attackCount = 0;
	}

	@Override
	public void stop() {
		mob.setAttacking(false);
	}

	@Override
	public void tick() {
		--attackCooldown;
		LivingBase target = mob.getAttackTarget();
		// Squared distance: 4.0 means within 2 blocks, 256.0 within 16.
		double distanceSq = mob.getDistanceSqToEntity(target);

		if (distanceSq < 4.0D) {
			if (attackCooldown <= 0) {
				attackCooldown = 20;
				mob.attackEntityAsMob(target);
			}

			mob.getMoveHelper().setMoveTo(target.posX, target.posY, target.posZ, 1.0D);
		} else if (distanceSq < 256.0D) {
			double dx = target.posX - mob.posX;
			// Aims from the mob's vertical middle to the target's.
			double dy = target.getEntityBoundingBox().minY + (double) (target.height / 2.0F)
					- (mob.posY + (double) (mob.height / 2.0F));
			double dz = target.posZ - mob.posZ;

			if (attackCooldown <= 0) {
				++attackCount;

				// Volley cycle: count 1 sets a 60-tick wind-up, counts 2 to 4 fire one fireball
				// each 6 ticks apart, and count 5 resets after a 100-tick pause.
				if (attackCount == 1) {
					attackCooldown = 60;
					mob.setAttacking(true);
				} else if (attackCount <= 4) {
					attackCooldown = 6;
				} else {
					attackCooldown = 100;
					attackCount = 0;
					mob.setAttacking(false);
				}

				if (attackCount > 1) {
					// Spread grows with the square root of distance, e.g. distanceSq 100 gives
					// sqrt(10) * 0.5, about 1.58.
					float spread = MathHelper.sqrt(
							MathHelper.sqrt(distanceSq)) * 0.5F;
					mob.world.playEvent(null, 1009,
							new BlockPos((int) mob.posX, (int) mob.posY,
									(int) mob.posZ), 0);

					for (int i = 0; i < 1; ++i) {
						EntitySmallFireball fireball = new EntitySmallFireball(mob.world,
								mob, dx + mob.getRNG().nextGaussian() * (double) spread, dy,
								dz + mob.getRNG().nextGaussian() * (double) spread);
						fireball.posY = mob.posY + (double) (mob.height / 2.0F) + 0.5D;
						mob.world.spawnEntityInWorld(fireball);
					}
				}
			}

			mob.getLookHelper().setLookTarget(target, 10.0F, 10.0F);
		} else {
			// Beyond 16 blocks, pathing is dropped and the mob moves straight at the target.
			mob.getNavigator().clearPath();
			mob.getMoveHelper().setMoveTo(target.posX, target.posY, target.posZ, 1.0D);
		}

		super.tick();
	}
}
