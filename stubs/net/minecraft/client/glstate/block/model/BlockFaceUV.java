// Stand-in for the game's face UV (a block-model face's texture rectangle u1, v1, u2, v2 in 0-16 units, turned by a multiple of 90 degrees).
package net.minecraft.client.glstate.block.model;

public class BlockFaceUV {
	public final float[] uvs;
	public final int rotation;

	public BlockFaceUV(float[] uvs, int rotation) {
		this.uvs = uvs;
		this.rotation = rotation;
	}

	/** The corner whose UV the face's corner takes once the texture is turned. */
	public int getVertexRotated(int corner) {
		return (corner + this.rotation / 90) % 4;
	}

	/** Corners 0 and 1 take u1, corners 2 and 3 take u2. */
	public float getVertexU(int corner) {
		int turned = this.getVertexRotated(corner);
		return this.uvs[turned != 0 && turned != 1 ? 2 : 0];
	}

	/** Corners 0 and 3 take v1, corners 1 and 2 take v2. */
	public float getVertexV(int corner) {
		int turned = this.getVertexRotated(corner);
		return this.uvs[turned != 0 && turned != 3 ? 3 : 1];
	}
}
