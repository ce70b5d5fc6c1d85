// Stand-in for the game's pathfinding mob (a mob that walks to targets and keeps to a home area); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class PathfinderMob extends MobEntity {
	private BlockPos homePosition = BlockPos.ORIGIN;
	/** -1 when the mob has no home. */
	private float maximumHomeDistance = -1.0F;

	public PathfinderMob(World world) {
		super(world);
	}

	public boolean hasHome() {
		return maximumHomeDistance != -1.0F;
	}

	public BlockPos getHomePosition() {
		return homePosition;
	}

	public float getMaximumHomeDistance() {
		return maximumHomeDistance;
	}

	public void setHomePosAndDistance(BlockPos pos, int distance) {
		this.homePosition = pos;
		this.maximumHomeDistance = (float) distance;
	}

	public void detachHome() {
		this.maximumHomeDistance = -1.0F;
	}

	public boolean isWithinHomeDistance(BlockPos pos) {
		return !hasHome() || homePosition.distanceSq(pos) < (double) (maximumHomeDistance * maximumHomeDistance);
	}

	/** How much the mob likes to walk to that block; a plain mob has no preference. */
	public float getBlockPathWeight(BlockPos pos) {
		return 0.0F;
	}
}
