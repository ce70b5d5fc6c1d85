// Stand-in for the game's small fireball (flies straight with a steady push along its start motion); only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntitySmallFireball extends Entity {
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;

	/** Shot from the shooter's position along the given direction. */
	public EntitySmallFireball(World world, net.minecraft.entity.LivingBase shooter, double dirX, double dirY, double dirZ) {
		this(world, shooter.posX, shooter.posY, shooter.posZ, dirX, dirY, dirZ);
	}

	/** The push is the given motion scaled to a tenth of a block per tick. */
	public EntitySmallFireball(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
		super(world);
		this.width = 0.3125F;
		this.height = 0.3125F;
		this.setPosition(x, y, z);
		double length = Math.sqrt(motionX * motionX + motionY * motionY + motionZ * motionZ);
		this.accelerationX = motionX / length * 0.1D;
		this.accelerationY = motionY / length * 0.1D;
		this.accelerationZ = motionZ / length * 0.1D;
	}
}
