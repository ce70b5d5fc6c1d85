// Stand-in for the game's face corner: which of a box's six bounds (BoundIndex) give the corner's x, y and z.
package net.minecraft.client.glstate;

public class VertexInfo {
	public final int xIndex, yIndex, zIndex;

	VertexInfo(int xIndex, int yIndex, int zIndex) {
		this.xIndex = xIndex;
		this.yIndex = yIndex;
		this.zIndex = zIndex;
	}
}
