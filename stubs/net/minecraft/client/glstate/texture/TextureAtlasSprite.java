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

	/** The atlas U at u (0 to 16) across the sprite. */
	public float getInterpolatedU(double u) {
		return this.minU + (this.maxU - this.minU) * (float) u / 16.0F;
	}

	public float getInterpolatedV(double v) {
		return this.minV + (this.maxV - this.minV) * (float) v / 16.0F;
	}

	public float getMinV() {
		return this.minV;
	}

	public float getMaxV() {
		return this.maxV;
	}
}
