/*
 * Checks the world list and the preset list by drawing frames, counting near-white pixels with
 * light, then clicking rows through the launcher and checking the selection. light reads the last
 * frame back from OpenGL. The preset test fills the static TextureManager.entries list and clears
 * it again in finally.
 */
package net.minecraft.client.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;
import net.minecraft.item.Item;

public class GuiListsTest extends GameTestBase {
	/** How many pixels of the last frame in the rectangle (GUI units) are near white (text, item frames). */
	private static int light(int left, int top, int right, int bottom) {
		// GUI units are multiplied by the scale factor to get window pixels.
		int scale = new ScaledResolution(mc).getScaleFactor();
		int w = (right - left) * scale, h = (bottom - top) * scale;
		ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
		// OpenGL counts rows from the bottom, so the read starts at displayHeight minus bottom
		// times scale; with scale 2, height 480 and bottom 68 that is y 344.
		GL11.glReadPixels(left * scale, mc.displayHeight - bottom * scale, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		int count = 0;
		for (int i = 0; i < w * h * 4; i += 4) {
			// A pixel counts when the smallest of its red, green and blue exceeds 0xB0 (176); the
			// & 255 turns each signed byte into a value from 0 to 255.
			count += Math.min(pixels.get(i) & 255, Math.min(pixels.get(i + 1) & 255, pixels.get(i + 2) & 255)) > 0xB0 ? 1 : 0;
		}
		return count;
	}

	@Test
	public void theWorldListDrawsTheGamesWorldSelectsItOnAClickAndPlaysItOnADoubleClick() {
		launcher.run("menu worlds");
		WorldSelectionScreen screen = (WorldSelectionScreen) mc.currentScreen;
		launcher.run("frame");
		// The one row (x 105 to 325, y 36 to 68) holds its three lines of light text; the band below it only the dark background.
		assertTrue(light(105, 36, 325, 68) > 100);
		assertEquals(0, light(105, 136, 325, 168));
		// A click below the only row selects nothing, so the select button stays disabled.
		launcher.run("click 150 150");
		assertFalse(screen.selectButton.enabled);
		launcher.run("click 150 45");
		// A click on the row selects index 0 and enables the four row buttons.
		assertEquals(0, screen.selectedIndex);
		assertTrue(screen.selectButton.enabled && screen.deleteButton.enabled && screen.renameButton.enabled && screen.recreateButton.enabled);
		// A second click on the same row counts as a double click and plays the world, so no
		// screen is left.
		launcher.run("click 150 45");
		assertNull(mc.currentScreen);
	}

	@Test
	public void thePresetListDrawsItsItemsAndAClickPutsThePresetsTextInTheField() {
		TextureManager.entries.add(new ItemEntry(Item.getByNameOrId("stone"), 0, "Stone", "1;7,3x1;1"));
		TextureManager.entries.add(new ItemEntry(Item.getByNameOrId("dirt"), 0, "Dirt", "1;7,2x3;1"));
		try {
			TextureManager screen = new TextureManager();
			mc.displayGuiScreen(screen);
			launcher.run("frame");
			int withRows = light(105, 84, 325, 132);
			TextureManager.entries.clear();
			launcher.run("frame");
			// Clearing the entries must take away more than 100 light pixels from the rows' area.
			assertTrue(withRows > light(105, 84, 325, 132) + 100);
			// The entries are put back so the click has rows to hit.
			TextureManager.entries.add(new ItemEntry(Item.getByNameOrId("stone"), 0, "Stone", "1;7,3x1;1"));
			TextureManager.entries.add(new ItemEntry(Item.getByNameOrId("dirt"), 0, "Dirt", "1;7,2x3;1"));
			// y 115 falls on the second row, index 1, and its preset text is copied into the
			// description field.
			launcher.run("click 150 115");
			assertEquals(1, screen.selection.selected);
			assertTrue(screen.selection.isSelected(1));
			assertEquals("1;7,2x3;1", screen.description.getText());
		} finally {
			TextureManager.entries.clear();
			mc.displayGuiScreen(null);
		}
	}
}
