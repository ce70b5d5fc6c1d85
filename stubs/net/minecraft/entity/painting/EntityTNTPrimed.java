// Stand-in for the game's lit TNT entity (counts down its fuse, then explodes); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	public int fuse = 80;
	private final LivingBase placedBy;

	public EntityTNTPrimed(World world, double x, double y, double z, LivingBase placedBy) {
		super(world);
		this.width = 0.98F;
		this.height = 0.98F;
		this.setPosition(x, y, z);
		this.placedBy = placedBy;
	}

	public LivingBase getPlacedBy() {
		return this.placedBy;
	}
}
