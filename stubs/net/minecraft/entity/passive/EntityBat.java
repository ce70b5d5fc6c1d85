// Stand-in for the game's bat (an ambient flyer that hangs upside down from a block while it rests); only the members the first commit calls.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityBat extends AmbientEntity {
	private boolean hanging;

	public EntityBat(World world) {
		super(world);
		this.setSize(0.5F, 0.9F);
	}

	public boolean isHanging() {
		return this.hanging;
	}

	public void setHanging(boolean hanging) {
		this.hanging = hanging;
	}
}
