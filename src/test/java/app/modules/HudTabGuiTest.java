package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.client.ClientMain;
import app.client.GameTestBase;
import app.client.feature.Category;
import app.client.feature.Module;
import app.client.module.impl.render.ArrayListHud;
import app.sort.NameComparator;

/**
 * The tab GUI on the HUD, moved by the launcher's arrow keys while the TabGui module is on.
 */
public class HudTabGuiTest extends GameTestBase {

	private static void press(String key, int times) {
		for (int i = 0; i < times; i++) {
			launcher.run("key " + key);
		}
		launcher.frame();
	}

	@Test
	public void arrowKeysWalkCategoriesModulesAndSettingsAndEnterTogglesOrEdits() {
		mc.displayGuiScreen(null);
		ArrayListHud hud = (ArrayListHud) module("HUD");
		hud.setEnabled(true);
		Module tabGui = module("TabGui");
		HudTabGui tab = (HudTabGui) ClientMain.registry.findItem("HudTabGui");
		int x = tab.posX;
		int y = tab.posY;
		tabGui.setEnabled(false);
		press("RIGHT", 1);
		press("RETURN", 1);
		assertFalse(tab.open);
		int off = drawn(x, y, x + 50, y + 60);
		tabGui.setEnabled(true);
		launcher.frame();
		assertTrue(drawn(x, y, x + 50, y + 60) > off);
		assertEquals(0, drawn(x + 60, y, x + 100, y + 10));

		List<Module> render = ClientMain.instance.moduleManager.getModulesInCategory(Category.RENDER);
		Collections.sort(render, new NameComparator());
		press("DOWN", Category.RENDER.ordinal());
		press("RIGHT", 1);
		assertTrue(drawn(x + 60, y, x + 100, y + 10) > 0);
		press("DOWN", render.indexOf(tabGui));
		press("RETURN", 1);
		assertTrue(tabGui.isEnabled());
		press("UP", render.indexOf(tabGui) - render.indexOf(hud));
		press("RETURN", 1);
		assertFalse(hud.isEnabled());
		// With the HUD off the menu is not shown, so it takes no keys
		press("RETURN", 1);
		assertFalse(hud.isEnabled());
		hud.setEnabled(true);

		// Settings of the HUD: ArrayList, then Mode
		press("RIGHT", 1);
		assertTrue(drawn(x + 115, y, x + 190, y + 10) > 0);
		press("RETURN", 1);
		press("RIGHT", 1);
		assertFalse(hud.arrayList.isEnabled());
		press("LEFT", 1);
		assertTrue(hud.arrayList.isEnabled());
		press("DOWN", 2);
		press("RETURN", 1);
		press("RIGHT", 1);
		assertEquals("ZeroDay", ArrayListHud.mode.getSelected());
		press("LEFT", 1);
		assertEquals("Normal", ArrayListHud.mode.getSelected());

		press("UP", 1);
		press("LEFT", 2);
		assertFalse(tab.open || tab.moduleOpen || tab.editing);
		press("UP", Category.RENDER.ordinal());
		tabGui.setEnabled(false);
	}
}
