// Stand-in for the game's creeper (swells and flashes for its fuse time, then explodes); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Creeper extends MobEntity {
	public int fuseTime = 30;
	/** Ticks since it was lit, this tick and the one before. */
	public int timeSinceIgnited;
	public int lastActiveTime;
	/** -1 while it shrinks back, 1 while it swells toward exploding. */
	private int swellState = -1;

	public Creeper(World world) {
		super(world);
		this.goalSelector.addGoal(2, new net.minecraft.entity.ai.goal.TargetChaseGoal(this));
	}

	public int getSwellState() {
		return this.swellState;
	}

	public void setSwellState(int state) {
		this.swellState = state;
	}

	/** How far through its fuse it is, between the last tick and this one: 0 unlit, near 1 about to explode. */
	public float getCreeperFlashIntensity(float partialTicks) {
		return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (this.fuseTime - 2);
	}
}
