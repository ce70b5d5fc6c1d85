package net.minecraft.client.glstate.block.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.lwjgl.util.vector.Vector3f;

import net.minecraft.client.assets.rotation.ModelRotation;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.resources.Axis;
import net.minecraft.resources.Facing;

public class FaceBakeryTest {
	private static final TextureAtlasSprite SPRITE = new TextureAtlasSprite(0.5F, 0.75F, 0.25F, 0.5F);

	private static BakedQuad bake(Vector3f from, Vector3f to, Facing facing, BlockPartRotation rotation) {
		BlockPartFace face = new BlockPartFace(2, new BlockFaceUV(new float[] { 0.0F, 0.0F, 16.0F, 16.0F }, 0));
		return new FaceBakery().makeBakedQuad(from, to, face, SPRITE, facing, ModelRotation.X0_Y0, rotation, false, true);
	}

	/** Corner i of the quad: x, y, z, then u, v. */
	private static float[] corner(BakedQuad quad, int i) {
		int[] data = quad.getVertexData();
		int at = i * data.length / 4;
		return new float[] { Float.intBitsToFloat(data[at]), Float.intBitsToFloat(data[at + 1]), Float.intBitsToFloat(data[at + 2]), Float.intBitsToFloat(data[at + 4]), Float.intBitsToFloat(data[at + 5]) };
	}

	/** A block's north face: four corners of seven ints, wound to face north, shaded 0.8 grey, the sprite's corners as UVs. */
	@Test
	public void theNorthFaceOfABlockIsBakedIntoFourShadedCorners() {
		BakedQuad quad = bake(new Vector3f(0.0F, 0.0F, 0.0F), new Vector3f(16.0F, 16.0F, 16.0F), Facing.NORTH, null);
		assertEquals(28, quad.getVertexData().length);
		assertEquals(Facing.NORTH, quad.getFace());
		assertEquals(2, quad.getTintIndex());
		assertArrayEquals(new float[] { 1.0F, 1.0F, 0.0F, 0.5F, 0.25F }, corner(quad, 0), 1.0E-6F);
		assertArrayEquals(new float[] { 0.0F, 0.0F, 0.0F, 0.75F, 0.5F }, corner(quad, 2), 1.0E-6F);
		assertEquals(0xFFCCCCCC, quad.getVertexData()[3]);
	}

	/** A part turned 45 degrees about Y with rescale is stretched back to full width: its diagonal south face spans the block. */
	@Test
	public void aRescaledTurnStretchesThePartBackToFullWidth() {
		BlockPartRotation turn = new BlockPartRotation(new Vector3f(0.5F, 0.5F, 0.5F), Axis.Y, 45.0F, true);
		BakedQuad quad = bake(new Vector3f(0.0F, 0.0F, 8.0F), new Vector3f(16.0F, 16.0F, 8.0F), Facing.SOUTH, turn);
		float[] first = corner(quad, 0), third = corner(quad, 2);
		assertEquals(1.0F, Math.abs(first[0] - third[0]), 1.0E-5F);
		assertEquals(1.0F, Math.abs(first[2] - third[2]), 1.0E-5F);
	}
}
