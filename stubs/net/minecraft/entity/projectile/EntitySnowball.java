// Stand-in for the game's thrown snowball (flung from the thrower's eyes the way it looks); only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class EntitySnowball extends EntityProjectile {
	/** Which snowball this is; picks the variant of the item it is drawn as. */
	private int damageValue;

	public EntitySnowball(World world, LivingBase thrower) {
		super(world, thrower.posX, thrower.posY + thrower.getEyeHeight() - 0.1D, thrower.posZ);
		double yaw = Math.toRadians(thrower.rotationYaw), pitch = Math.toRadians(thrower.rotationPitch);
		this.moveTo(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), 1.5F, 1.0F);
	}

	public int getDamageValue() {
		return this.damageValue;
	}
}
