// Stand-in for the game's model vertex (a position with its texture coordinates); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.resources.Vec3;

public class PositionTextureVertex {
	public final Vec3 pos;
	public final float texU;
	public final float texV;

	public PositionTextureVertex(float x, float y, float z, float u, float v) {
		this(new Vec3(x, y, z), u, v);
	}

	public PositionTextureVertex(Vec3 pos, float u, float v) {
		this.pos = pos;
		this.texU = u;
		this.texV = v;
	}

	/** The same position with other texture coordinates. */
	public PositionTextureVertex withTexturePos(float u, float v) {
		return new PositionTextureVertex(this.pos, u, v);
	}
}
