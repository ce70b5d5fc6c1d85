// Stand-in for the game's boat entity; only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
	/** Ticks since the boat was last hit, the damage it has taken, and the side the hit rocks it to (1 or -1); the stand-in's boat is never hit. */
	private int timeSinceHit;
	private float damageTaken;
	private int forwardDirection = 1;

	public EntityBoat(World world, double x, double y, double z) {
		super(world);
		this.width = 1.5F;
		this.height = 0.6F;
		this.setPosition(x, y, z);
	}

	public int getTimeSinceHit() {
		return this.timeSinceHit;
	}

	public float getDamageTaken() {
		return this.damageTaken;
	}

	public int getForwardDirection() {
		return this.forwardDirection;
	}
}
