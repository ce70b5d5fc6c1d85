// Stand-in for the game's iron golem (built from blocks under a pumpkin; it guards the village it stands in); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.goal.FindTargetGoal;
import net.minecraft.resources.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.world.World;

public class EntityIronGolem extends PathfinderMob {
	/** Whether gravity is off for it; the block that builds it sets this before spawning it. */
	private boolean noGravity;

	public EntityIronGolem(World world) {
		super(world);
		this.targetSelector.addGoal(1, new FindTargetGoal(this));
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** The village it stands in (the nearest whose radius, plus 32, reaches it), or null. */
	public Village getVillage() {
		return this.world.getVillageCollection().getNearestVillage(new BlockPos(this), 32);
	}
}
