// Stand-in for the game's thrown item entity; only the members the first commit calls.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityThrownItem extends EntityProjectile {
	public EntityThrownItem(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
