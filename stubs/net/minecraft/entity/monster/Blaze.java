// Stand-in for the game's blaze (a flying fire mob that glows brighter while charging its fireballs); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Blaze extends MobEntity {
	/** Set while it is charging an attack. */
	public boolean charged;

	public Blaze(World world) {
		super(world);
		this.goalSelector.addGoal(4, new net.minecraft.IlIIIlllllIllIl.ai.goal.RangedFireballAI(this));
	}

	public void setAttacking(boolean attacking) {
		this.charged = attacking;
	}

	public boolean isCharged() {
		return this.charged;
	}
}
