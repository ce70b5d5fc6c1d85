// Stand-in for the game's thrown projectile (a small entity flung from a point with a speed and some spread); only the members the first commit calls.
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.PositionSetter;
import net.minecraft.world.World;

public class EntityProjectile extends Entity implements PositionSetter {
	protected final Random rand = new Random();

	public EntityProjectile(World world, double x, double y, double z) {
		super(world);
		this.width = 0.25F;
		this.height = 0.25F;
		this.setPosition(x, y, z);
	}

	/**
	 * Sends the projectile along (x, y, z) at the given speed; the direction is spread at random
	 * by up to about a hundredth of the inaccuracy.
	 */
	@Override
	public void moveTo(double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		x = x / length + this.rand.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + this.rand.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + this.rand.nextGaussian() * 0.0075D * inaccuracy;
		this.motionX = x * velocity;
		this.motionY = y * velocity;
		this.motionZ = z * velocity;
		this.rotationYaw = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		this.rotationPitch = (float) (Math.atan2(y, Math.sqrt(x * x + z * z)) * 180.0D / Math.PI);
	}
}
