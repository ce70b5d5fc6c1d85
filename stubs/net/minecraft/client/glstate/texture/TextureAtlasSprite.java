// Stand-in for the game's atlas sprite (one texture's place in the block atlas, as U and V ranges); only the members the first commit calls.
package net.minecraft.client.glstate.texture;

public class TextureAtlasSprite {
	private final float minU;
	private final float maxU;
	private final float minV;
	private final float maxV;

	public TextureAtlasSprite(float minU, float maxU, float minV, float maxV) {
		this.minU = minU;
		this.maxU = maxU;
		this.minV = minV;
		this.maxV = maxV;
	}

	public float getMinU() {
		return this.minU;
	}

	public float getMaxU() {
		return this.maxU;
	}

	public float getMinV() {
		return this.minV;
	}

	public float getMaxV() {
		return this.maxV;
	}
}
