// Stand-in for the game's iron golem (built from blocks under a pumpkin); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class EntityIronGolem extends MobEntity {
	/** Whether gravity is off for it; the block that builds it sets this before spawning it. */
	private boolean noGravity;

	public EntityIronGolem(World world) {
		super(world);
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}
}
