// Stand-in for the game's stroll goal of a farmer villager; only the members the first commit calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.goal.AiWander;

/** The tree's random wander goal (AiWander) at the given speed. */
public class RandomStrollGoal extends AiWander {
	public RandomStrollGoal(PathfinderMob mob, double speed) {
		super(mob, speed);
	}
}
