package net.minecraft.client.glstate;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class SkinImageTransformerTest {
	/** A 64x32 skin becomes 64x64: the legs copied below, the body made opaque, a fully opaque hat layer cleared. */
	@Test
	public void aHalfHeightSkinGetsItsLowerHalf() {
		BufferedImage old = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		for (int x = 0; x < 64; x++) {
			for (int y = 0; y < 32; y++) {
				old.setRGB(x, y, 0xFF000000 | x << 16 | y << 8);
			}
		}
		BufferedImage skin = new SkinImageTransformer().transform(old);
		assertEquals(64, skin.getHeight());
		assertEquals(0xFF000000 | 5 << 16 | 20 << 8, skin.getRGB(5, 20));
		// the right leg's front (4..8, 20..32) stands mirrored as the left leg's front (20..24, 52..64)
		assertEquals(0xFF000000 | 7 << 16 | 25 << 8, skin.getRGB(20, 57));
		assertEquals(0x00000000 | 40 << 16 | 5 << 8, skin.getRGB(40, 5));
	}
}
