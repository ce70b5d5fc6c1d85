// Stand-in for the game's creeper (swells and flashes for its fuse time, then explodes); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.LivingBase;
import net.minecraft.world.World;

public class Creeper extends LivingBase {
	public int fuseTime = 30;
	/** Ticks since it was lit, this tick and the one before. */
	public int timeSinceIgnited;
	public int lastActiveTime;

	public Creeper(World world) {
		super(world);
	}

	/** How far through its fuse it is, between the last tick and this one: 0 unlit, near 1 about to explode. */
	public float getCreeperFlashIntensity(float partialTicks) {
		return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (this.fuseTime - 2);
	}
}
