// Stand-in for the game's path point (one block a path goes through).
package net.minecraft.pathfinding;

public class PathPoint {
	public final int xCoord;
	public final int yCoord;
	public final int zCoord;

	public PathPoint(int x, int y, int z) {
		this.xCoord = x;
		this.yCoord = y;
		this.zCoord = z;
	}
}
