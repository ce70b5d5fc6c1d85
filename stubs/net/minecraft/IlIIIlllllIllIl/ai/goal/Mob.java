// Stand-in for the game's slime (a hopping mob steered by its own move control and goals); only the members the first commit calls.
package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class Mob extends MobEntity implements TargetSelector {
	/** 1, 2 or 4: small, medium and big slimes. */
	private final int size;
	/** How far the slime is squashed as it lands (0 at rest), now and a tick ago. */
	public float squishAmount, prevSquishAmount;

	public Mob(World world, int size) {
		super(world);
		this.size = size;
		this.moveHelper = new SmoothMoveControl(this);
		this.goalSelector.addGoal(1, new FloatGoal(this));
		this.goalSelector.addGoal(2, new AttackGoal(this));
		this.goalSelector.addGoal(3, new RandomLookGoal(this));
		this.goalSelector.addGoal(5, new WanderGoal(this));
	}

	public int getSlimeSize() {
		return this.size;
	}

	/** Ticks between hops: 10 to 29. */
	public int getJumpDelay() {
		return this.rand.nextInt(20) + 10;
	}

	public boolean canPlaySound() {
		return this.size > 0;
	}

	public String getLivingSound() {
		return this.size > 1 ? "mob.slime.big" : "mob.slime.small";
	}

	public float getSoundVolume() {
		return 0.4F * this.size;
	}

	/** Only slimes bigger than the smallest hurt what they touch, so only they turn fast at it. */
	public boolean shouldRotate() {
		return this.size > 1;
	}

	/** Turns the body toward the entity, at most maxYaw and maxPitch degrees. */
	public void lookAt(Entity target, float maxYaw, float maxPitch) {
		double dx = target.posX - this.posX, dz = target.posZ - this.posZ;
		double dy = target.posY + target.getEyeHeight() - (this.posY + this.getEyeHeight());
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) -(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
		this.rotationYaw += MathHelper.clamp(MathHelper.wrapDegrees(yaw - this.rotationYaw), -maxYaw, maxYaw);
		this.rotationPitch += MathHelper.clamp(MathHelper.wrapDegrees(pitch - this.rotationPitch), -maxPitch, maxPitch);
	}
}
