// Stand-in for the game's goal that walks a mob to a target entity; its one caller (MateGoal) builds it with the mob and a speed and reads the target as `entity`.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.goal.Goal;

public class MoveToEntityGoal extends Goal {
	private final PathfinderMob mob;
	private final double speed;
	/** The entity walked to; none (null) keeps the goal from running. */
	public Entity entity;

	public MoveToEntityGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}

	@Override
	public boolean canUse() {
		return this.entity != null && this.entity.isEntityAlive();
	}

	@Override
	public void tick() {
		this.mob.getNavigator().tryMoveToEntity(this.entity, this.speed);
	}
}
