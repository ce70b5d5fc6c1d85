// Stand-in for the game's squid (the water creature WanderFlyingGoal steers; placed in water); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class SwimmingMob extends AbstractAquaticMob {
	/** The motion the wander goal last set, kept each tick while in water. */
	private float moveX;
	private float moveY;
	private float moveZ;

	public SwimmingMob(World world) {
		super(world);
		this.setSize(0.95F, 0.95F);
		this.goalSelector.addGoal(0, new WanderFlyingGoal(this));
	}

	/** Sets the motion it swims with. */
	public void rotateTowards(float x, float y, float z) {
		this.moveX = x;
		this.moveY = y;
		this.moveZ = z;
	}

	/** What the wander goal stops it on, over 100: its idle time. */
	public int getRecentlyHit() {
		return this.getIdleTime();
	}

	/** Whether it has a motion to swim with. */
	public boolean getArmSwingAnimationEnd() {
		return this.moveX != 0.0F || this.moveY != 0.0F || this.moveZ != 0.0F;
	}

	/** Its goals run, then in water it moves as they set. */
	@Override
	public void updateMovement() {
		super.updateMovement();
		if (this.isInWater()) {
			this.motionX = this.moveX;
			this.motionY = this.moveY;
			this.motionZ = this.moveZ;
		}
	}
}
