package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.ClientMain;
import app.client.GameTestBase;

/**
 * The HUD editor: opened by its key bind, an item dragged with the launcher's mouse, its place kept by the
 * configuration over a restart.
 */
public class MenuItemListViewTest extends GameTestBase {

	@Test
	public void aDraggedItemKeepsItsPlaceOverARestart() {
		mc.displayGuiScreen(null);
		module("HUD").setEnabled(true);
		MenuItem fps = ClientMain.registry.findItem("Fps");
		int x = fps.posX;
		int y = fps.posY;

		launcher.run("key RCONTROL");
		assertTrue(mc.currentScreen instanceof MenuItemListView);
		launcher.run("move " + (x + 5) + " " + (y + 3));
		launcher.frame();
		launcher.run("click " + (x + 5) + " " + (y + 3));
		launcher.run("move " + (x + 105) + " " + (y + 63));
		launcher.frame();
		launcher.run("release");
		launcher.frame();
		launcher.run("key ESCAPE");
		assertNull(mc.currentScreen);
		launcher.frame();
		assertEquals(0, drawn(x, y, x + 30, y + 8));
		assertTrue(drawn(x + 100, y + 60, x + 130, y + 68) > 0);

		restart();
		MenuItem loaded = ClientMain.registry.findItem("Fps");
		assertNotSame(fps, loaded);
		assertEquals(x + 100, loaded.posX);
		assertEquals(y + 60, loaded.posY);
		loaded.setPosX(x);
		loaded.setPosY(y);
		ClientMain.configManager.refresh();
	}
}
