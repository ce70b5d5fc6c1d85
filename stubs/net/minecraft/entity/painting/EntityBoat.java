// Stand-in for the game's boat entity; only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
	public EntityBoat(World world, double x, double y, double z) {
		super(world);
		this.width = 1.5F;
		this.height = 0.6F;
		this.setPosition(x, y, z);
	}
}
