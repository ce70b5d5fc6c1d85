package wellevia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.glstate.vertex.VertexFormat;
import net.minecraft.client.glstate.vertex.VertexFormatElement;

/**
 * The shader vertex layouts: all 56 bytes (14 words) a vertex; the entity layout carries no colour;
 * a game format is refilled in place with the extended layout.
 */
public class ShaderVertexFormatsTest {
	@Test
	public void layoutsAreFiftySixBytesAndRefillInPlace() {
		VertexFormat terrain = ShaderVertexFormats.createTerrainFormat();
		assertEquals(ShaderVertexFormats.TERRAIN_STRIDE * 4, terrain.getNextOffset());
		assertTrue(terrain.hasColor && terrain.hasTexture);
		assertEquals(56, ShaderVertexFormats.createItemFormat().getNextOffset());
		assertEquals(56, ShaderVertexFormats.ENTITY_FORMAT.getNextOffset());
		assertFalse(ShaderVertexFormats.ENTITY_FORMAT.hasColor);

		VertexFormat game = new VertexFormat();
		game.add(new PaddingElement(3, VertexFormatElement.EnumType.FLOAT, 5));
		assertEquals(20, game.getNextOffset());
		ShaderVertexFormats.applyTerrainFormat(game);
		assertEquals(56, game.getNextOffset());
		assertEquals(ShaderVertexFormats.createItemFormat().getElements().size(), game.getElements().size());
	}
}
