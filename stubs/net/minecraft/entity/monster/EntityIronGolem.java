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
	/** Ticks left of the gift (a flower) the golem holds out to a villager; 0 while it holds none. */
	private int offerFlowerTicks;

	public EntityIronGolem(World world) {
		super(world);
		this.targetSelector.addGoal(1, new FindTargetGoal(this));
		this.goalSelector.addGoal(5, new net.minecraft.entity.ai.goal.EntityAIAmbushTarget(this));
	}

	/** Holds a gift out for 400 ticks (the length of the goal that offers it), or takes it back. */
	public void setOfferingGift(boolean offering) {
		this.offerFlowerTicks = offering ? 400 : 0;
	}

	/** Ticks left of the offered gift; villager children come to take it while it lasts. */
	public int getCustomerCount() {
		return this.offerFlowerTicks;
	}

	/** The offer runs down by a tick each AI tick. */
	@Override
	protected void updateAI() {
		if (this.offerFlowerTicks > 0) {
			--this.offerFlowerTicks;
		}
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/** The village it stands in (the nearest whose radius, plus 32, reaches it), or null. */
	public Village getVillage() {
		return this.world.getVillageCollection().getNearestVillage(new BlockPos(this), 32);
	}
}
