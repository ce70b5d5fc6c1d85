package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.glstate.block.model.BakedQuad;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.resources.Facing;

/**
 * Natural-texture variants of a block face: its corners' texture coordinates turned or mirrored,
 * made once and kept; faces that use part of their sprite stay as they are.
 */
public class TextureTypeTest {
	static final TextureAtlasSprite SPRITE = new TextureAtlasSprite(0.25F, 0.5F, 0.0F, 0.25F);

	static BakedQuad quad(float[] us, float[] vs) {
		int[] data = new int[28];
		for (int vertex = 0; vertex < 4; vertex++) {
			data[vertex * 7 + 4] = Float.floatToRawIntBits(us[vertex]);
			data[vertex * 7 + 5] = Float.floatToRawIntBits(vs[vertex]);
		}
		return new BakedQuad(data, -1, Facing.UP, SPRITE);
	}

	static float u(BakedQuad quad, int vertex) {
		return Float.intBitsToFloat(quad.getVertexData()[vertex * 7 + 4]);
	}

	@Test
	public void variantsTurnTheCornersAndAreKept() {
		TextureType type = new TextureType("4F");
		assertTrue(type.hasFlipVariants());
		BakedQuad face = quad(new float[] { 0.25F, 0.25F, 0.5F, 0.5F }, new float[] { 0.0F, 0.25F, 0.25F, 0.0F });
		assertSame(face, type.getVariant(face, 0, false));

		BakedQuad turned = type.getVariant(face, 1, false);
		assertNotSame(face, turned);
		assertSame(turned, type.getVariant(face, 1, false));
		// A quarter turn moves each corner's coordinates one corner back: corner 0's go to corner 3.
		assertEquals(u(face, 0), u(turned, 3), 0.0F);
		assertEquals(u(face, 1), u(turned, 0), 0.0F);
		assertEquals(u(face, 2), u(turned, 1), 0.0F);
		assertSame(face.getSprite(), turned.getSprite());

		BakedQuad part = quad(new float[] { 0.3F, 0.3F, 0.5F, 0.5F }, new float[] { 0.0F, 0.25F, 0.25F, 0.0F });
		assertSame(part, type.getVariant(part, 2, true));
		assertFalse(new TextureType("X").hasFlipVariants());
	}
}
