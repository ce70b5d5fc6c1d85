// Stand-in for the game's thrown egg (flung from the thrower's eyes the way it looks); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.LivingBase;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.world.World;

public class TeleportProjectile extends EntitySnowball {
	public TeleportProjectile(World world, LivingBase thrower) {
		super(world, thrower);
	}
}
