// Stand-in for the game's thrown eye of ender (an entity flying toward the block it was sent to); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class EntityEyeOfEnder extends Entity {
	public BlockPos target;

	public EntityEyeOfEnder(World world, double x, double y, double z) {
		super(world);
		this.setPosition(x, y, z);
	}

	public void setTargetBlock(BlockPos pos) {
		this.target = pos;
	}
}
