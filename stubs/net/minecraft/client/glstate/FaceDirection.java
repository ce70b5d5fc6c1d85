// Stand-in for the game's face corner layout: the four corners of each box face, in the order whose UVs run (u1,v1), (u1,v2), (u2,v2), (u2,v1), wound so the face's normal points out.
package net.minecraft.client.glstate;

import static net.minecraft.client.glstate.BoundIndex.*;

import net.minecraft.resources.Facing;

public enum FaceDirection {
	// Orders worked out from FaceBakery's UV projection (remapVertexUv) and its normal (getFacing).
	DOWN(new VertexInfo(MIN_X, MIN_Y, MAX_Z), new VertexInfo(MIN_X, MIN_Y, MIN_Z), new VertexInfo(MAX_X, MIN_Y, MIN_Z), new VertexInfo(MAX_X, MIN_Y, MAX_Z)),
	UP(new VertexInfo(MIN_X, MAX_Y, MIN_Z), new VertexInfo(MIN_X, MAX_Y, MAX_Z), new VertexInfo(MAX_X, MAX_Y, MAX_Z), new VertexInfo(MAX_X, MAX_Y, MIN_Z)),
	NORTH(new VertexInfo(MAX_X, MAX_Y, MIN_Z), new VertexInfo(MAX_X, MIN_Y, MIN_Z), new VertexInfo(MIN_X, MIN_Y, MIN_Z), new VertexInfo(MIN_X, MAX_Y, MIN_Z)),
	SOUTH(new VertexInfo(MIN_X, MAX_Y, MAX_Z), new VertexInfo(MIN_X, MIN_Y, MAX_Z), new VertexInfo(MAX_X, MIN_Y, MAX_Z), new VertexInfo(MAX_X, MAX_Y, MAX_Z)),
	WEST(new VertexInfo(MIN_X, MAX_Y, MIN_Z), new VertexInfo(MIN_X, MIN_Y, MIN_Z), new VertexInfo(MIN_X, MIN_Y, MAX_Z), new VertexInfo(MIN_X, MAX_Y, MAX_Z)),
	EAST(new VertexInfo(MAX_X, MAX_Y, MAX_Z), new VertexInfo(MAX_X, MIN_Y, MAX_Z), new VertexInfo(MAX_X, MIN_Y, MIN_Z), new VertexInfo(MAX_X, MAX_Y, MIN_Z));

	private final VertexInfo[] vertices;

	FaceDirection(VertexInfo... vertices) {
		this.vertices = vertices;
	}

	public static FaceDirection forFacing(Facing facing) {
		return values()[facing.ordinal()];
	}

	public VertexInfo getVertex(int index) {
		return this.vertices[index];
	}
}
