/*
 * Turns a short type code into a rotation count and a flip flag, and makes rotated or mirrored
 * copies of baked quads by moving each vertex's UV pair to another vertex. getVariant keeps one
 * identity-keyed map per rotation/flip key and builds missing entries through createVariant.
 * createVariant rewrites a quad only when isFullSpriteUv finds every UV at an edge of its atlas
 * sprite; any other quad is returned as is.
 */
package app.proximity;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.client.glstate.block.model.BakedQuad;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;

public class TextureType {
	public int rotations = 1;
	public boolean flip = false;
	/**
	 * Indexed by the key built in getVariant (rotation in the low bits, 4 for flip); slot 0 is
	 * never filled because key 0 returns the input quad.
	 */
	private Map[] variantCache = new Map[8];
	public TextureType(String type) {
		if (type.equals("4")) {
			this.rotations = 4;
		} else if (type.equals("2")) {
			this.rotations = 2;
		} else if (type.equals("F")) {
			this.flip = true;
		} else if (type.equals("4F")) {
			this.rotations = 4;
			this.flip = true;
		} else if (type.equals("2F")) {
			this.rotations = 2;
			this.flip = true;
		} else {
			// Unknown codes keep the defaults of one rotation and no flip.
			GameAccess.warn("NaturalTextures: Unknown type: " + type);
		}
	}
	public boolean hasFlipVariants() {
		// Two or four rotations report true even when flip is false.
		if (this.rotations == 2 || this.rotations == 4) {
			return true;
		}
		return this.flip;
	}
	public synchronized BakedQuad getVariant(BakedQuad sprite, int rotation, boolean flip) {
		// bit 2 of the cache key marks flipped variants
		int key = rotation;
		if (flip) {
			key = rotation | 4;
		}
		// Keys outside 1 to 7, including rotation 0 without flip, return the input quad without
		// caching it.
		if (key > 0 && key < variantCache.length) {
			Map map = variantCache[key];
			if (map == null) {
				map = new IdentityHashMap(1);
				variantCache[key] = map;
			}
			BakedQuad variant = (BakedQuad) map.get(sprite);
			if (variant == null) {
				variant = createVariant(sprite, rotation, flip);
				map.put(sprite, variant);
			}
			return variant;
		}
		return sprite;
	}
	private BakedQuad createVariant(BakedQuad sprite, int rotation, boolean flip) {
		int[] uvs = sprite.getVertexData();
		int size = sprite.getTintIndex();
		Facing facing = sprite.getFace();
		TextureAtlasSprite region = sprite.getSprite();
		if (!isFullSpriteUv(sprite)) {
			return sprite;
		}
		int[] rotated = rotateUvs(uvs, rotation, flip);
		return new BakedQuad(rotated, size, facing, region);
	}
	private int[] rotateUvs(int[] uvs, int rotation, boolean flip) {
		int[] rotated = (int[]) uvs.clone();
		// For rotation 1 without flip, index starts at 3, so vertex 0's UV goes to vertex 3 and
		// vertex 1's to vertex 0; with flip and rotation 0, index starts at 3 and steps down,
		// reversing the order.
		int r = 4 - rotation;
		if (flip) {
			r += 3;
		}
		int index = r % 4;
		int stride = rotated.length / 4;
		// moves each vertex's UV pair (ints 4 and 5 of its block) to the target vertex
		for (int vertex = 0; vertex < 4; ++vertex) {
			int srcOffset = vertex * stride;
			int dstOffset = index * stride;
			rotated[dstOffset + 4] = uvs[srcOffset + 4];
			rotated[dstOffset + 4 + 1] = uvs[srcOffset + 4 + 1];
			if (flip) {
				--index;
				if (index < 0) {
					index = 3;
				}
			} else {
				++index;
				if (index > 3) {
					index = 0;
				}
			}
		}
		return rotated;
	}
	private boolean isFullSpriteUv(BakedQuad sprite) {
		TextureAtlasSprite region = sprite.getSprite();
		float minU = region.getMinU();
		float maxU = region.getMaxU();
		// The tolerance is 1/256 of the sprite's span on each axis.
		float uEpsilon = (maxU - minU) / 256.0f;
		float minV = region.getMinV();
		float maxV = region.getMaxV();
		float vEpsilon = (maxV - minV) / 256.0f;
		int[] uvs = sprite.getVertexData();
		int stride = uvs.length / 4;
		for (int vertex = 0; vertex < 4; ++vertex) {
			int offset = vertex * stride;
			float u = Float.intBitsToFloat(uvs[offset + 4]);
			float v = Float.intBitsToFloat(uvs[offset + 4 + 1]);
			if (!this.isNear(u, minU, uEpsilon) && !this.isNear(u, maxU, uEpsilon)) {
				return false;
			}
			if (!this.isNear(v, minV, vEpsilon) && !this.isNear(v, maxV, vEpsilon)) {
				return false;
			}
		}
		return true;
	}
	private boolean isNear(float value, float target, float tolerance) {
		if (MathHelper.abs(value - target) < tolerance) {
			return true;
		}
		return false;
	}
}
