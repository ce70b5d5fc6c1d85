package app.gui.clickgui;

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
import app.modules.render.ClickGui;
import app.sort.NameComparator;

/**
 * The ClickGui module's "DropDown" screen through the launcher's key and mouse.
 */
public class CategoryPanelTest extends GameTestBase {

	@Test
	public void dropDownTogglesModulesAndTheirSettings() {
		mc.displayGuiScreen(null);
		ClickGui clickGui = (ClickGui) module("ClickGui");
		clickGui.setEnabled(false);
		clickGui.modeSetting.setSelected("DropDown");
		for (Module module : ClientMain.instance.moduleManager.modules) {
			module.visible = false;
		}
		Module theme = module("HudTheme");
		theme.setEnabled(false);
		ArrayListHud hud = (ArrayListHud) module("HUD");
		List<Module> render = ClientMain.instance.moduleManager.getModulesInCategory(Category.RENDER);
		Collections.sort(render, new NameComparator());
		int x = 10 + Category.RENDER.ordinal() * 83 + 20;

		launcher.run("key RSHIFT");
		assertTrue(mc.currentScreen instanceof CategoryPanel);
		launcher.frame();
		assertTrue(drawn(x, 10, x + 40, 22 + render.size() * 12) > 40 * (12 + render.size() * 12) * 3);
		launcher.run("click " + x + " " + (28 + render.indexOf(theme) * 12));
		assertTrue(theme.isEnabled());
		launcher.run("click " + x + " " + (28 + render.indexOf(hud) * 12) + " right");
		launcher.frame();
		launcher.run("click " + x + " " + (28 + (render.indexOf(hud) + 1) * 12));
		assertFalse(hud.arrayList.isEnabled());

		launcher.run("key ESCAPE");
		assertFalse(clickGui.isEnabled());
		hud.arrayList.toggle();
		hud.visible = false;
		theme.setEnabled(false);
	}
}
