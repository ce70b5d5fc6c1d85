// Stand-in for the game's arrow entity; only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityArrow extends EntityProjectile {
	/** 0 cannot be picked up, 1 can, 2 only in creative mode. */
	public int pickupStatus;
	/** Who shot it; null for an arrow from a dispenser. */
	public net.minecraft.entity.Entity shootingEntity;
	/** Ticks left of the shake after it hits something. */
	public int arrowShake;

	public EntityArrow(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/** Shot by the shooter, from just below its eyes. */
	public EntityArrow(World world, net.minecraft.entity.LivingBase shooter) {
		this(world, shooter.posX, shooter.posY + shooter.getEyeHeight() - 0.1D, shooter.posZ);
		this.shootingEntity = shooter;
	}
}
