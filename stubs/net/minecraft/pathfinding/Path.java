// Stand-in for the game's path (the points a mob walks through, and how far along it is).
package net.minecraft.pathfinding;

import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Vec3;

public class Path {
	private final PathPoint[] points;
	private int currentPathIndex;

	public Path(PathPoint[] points) {
		this.points = points;
	}

	public PathPoint getFinalPoint() {
		return points.length > 0 ? points[points.length - 1] : null;
	}

	/** Whether the path ends in the block holding that point. */
	public boolean isDestinationSame(Vec3 point) {
		PathPoint last = getFinalPoint();
		return last != null && last.xCoord == MathHelper.floor(point.xCoord) && last.yCoord == MathHelper.floor(point.yCoord) && last.zCoord == MathHelper.floor(point.zCoord);
	}

	public PathPoint getCurrentPoint() {
		return points[currentPathIndex];
	}

	public void incrementPathIndex() {
		++currentPathIndex;
	}

	public PathPoint getPoint(int index) {
		return points[index];
	}

	public int getLength() {
		return points.length;
	}

	public int getIndex() {
		return currentPathIndex;
	}

	public boolean isFinished() {
		return currentPathIndex >= points.length;
	}
}
