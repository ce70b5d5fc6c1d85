// Stand-in for the game's panic goal of a villager (it runs from what hurts it); only the members the first commit calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.goal.WanderGoal;

/** The tree's panic goal (WanderGoal) at the mob's own speed. */
public class AiPanic extends WanderGoal {
	public AiPanic(PathfinderMob mob) {
		super(mob, 1.0D);
	}
}
