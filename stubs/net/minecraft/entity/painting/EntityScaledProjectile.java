// Stand-in for the game's thrown bottle projectile; only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.projectile.EntityProjectile;
import net.minecraft.world.World;

public class EntityScaledProjectile extends EntityProjectile {
	public EntityScaledProjectile(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
