// Stand-in for the game's goal by which a young animal keeps near a grown one of its kind.
package net.minecraft.entity.ai;

import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.passive.AnimalEntity;

public class ApproachGoal extends Goal {
	private final AnimalEntity child;
	private final double speed;
	private AgeableMob adult;

	public ApproachGoal(AnimalEntity child, double speed) {
		this.child = child;
		this.speed = speed;
	}

	/** A young animal with a grown one of its kind within 8 blocks, but more than 3 away. */
	@Override
	public boolean canUse() {
		if (!this.child.isChild()) {
			return false;
		}
		AgeableMob nearest = null;
		for (Object found : this.child.world.getEntitiesWithinAABB(this.child.getClass(), this.child.getEntityBoundingBox().expand(8.0D, 4.0D, 8.0D))) {
			AgeableMob other = (AgeableMob) found;
			if (!other.isChild() && (nearest == null || this.child.getDistanceSqToEntity(other) < this.child.getDistanceSqToEntity(nearest))) {
				nearest = other;
			}
		}
		if (nearest == null || this.child.getDistanceSqToEntity(nearest) < 9.0D) {
			return false;
		}
		this.adult = nearest;
		return true;
	}

	@Override
	public boolean canContinueToUse() {
		return this.child.isChild() && this.adult.isEntityAlive() && this.child.getDistanceSqToEntity(this.adult) >= 9.0D && this.child.getDistanceSqToEntity(this.adult) <= 256.0D;
	}

	@Override
	public void stop() {
		this.adult = null;
	}

	@Override
	public void tick() {
		this.child.getNavigator().tryMoveToEntity(this.adult, this.speed);
	}
}
