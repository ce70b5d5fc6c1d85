// Stand-in for the game's baked quad (four packed vertices of a block face, with its tint, side and sprite); only the members the first commit calls.
package net.minecraft.client.glstate.block.model;

import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.resources.Facing;

public class BakedQuad {
	private final int[] vertexData;
	private final int tintIndex;
	private final Facing face;
	private final TextureAtlasSprite sprite;

	public BakedQuad(int[] vertexData, int tintIndex, Facing face, TextureAtlasSprite sprite) {
		this.vertexData = vertexData;
		this.tintIndex = tintIndex;
		this.face = face;
		this.sprite = sprite;
	}

	/** Seven ints a vertex: x, y, z, colour, u, v (floats as bits), normal. */
	public int[] getVertexData() {
		return this.vertexData;
	}

	public int getTintIndex() {
		return this.tintIndex;
	}

	public Facing getFace() {
		return this.face;
	}

	public TextureAtlasSprite getSprite() {
		return this.sprite;
	}
}
