package app.gui.clickgui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

import app.client.ClientMain;
import app.client.GameTestBase;
import app.client.feature.Category;
import app.client.feature.Module;
import app.client.module.impl.render.ArrayListHud;
import app.modules.render.ClickGui;
import app.sort.NameComparator;

/**
 * The ClickGui module's "Modern" screen through the launcher's key, mouse and wheel.
 */
public class ClickGuiScreenTest extends GameTestBase {

	/** The middle of the 15-unit row at this index, in the sidebar or the module list. */
	private static String row(int index) {
		return " " + (27 + index * 15 + 7);
	}

	@Test
	public void modernModeTogglesExpandsEditsScrollsAndCloses() throws IOException {
		mc.displayGuiScreen(null);
		ClickGui clickGui = (ClickGui) module("ClickGui");
		clickGui.setEnabled(false);
		clickGui.modeSetting.setSelected("Modern");
		ArrayListHud hud = (ArrayListHud) module("HUD");
		hud.setEnabled(true);
		for (Module module : ClientMain.instance.moduleManager.modules) {
			module.visible = false;
		}
		List<Module> render = ClientMain.instance.moduleManager.getModulesInCategory(Category.RENDER);
		Collections.sort(render, new NameComparator());
		int h = render.indexOf(hud);

		ClientMain.dispatchKey(Keyboard.KEY_RSHIFT);
		assertTrue(mc.currentScreen instanceof ClickGuiScreen);
		launcher.frame();
		assertTrue(drawn(0, 0, 250, 200) > 250 * 200 * 3);
		launcher.run("click 20" + row(Category.RENDER.ordinal()));
		launcher.frame();
		launcher.run("click 100" + row(h));
		assertFalse(hud.isEnabled());
		launcher.run("click 100" + row(h));
		launcher.run("click 100" + row(h) + " right");
		assertTrue(hud.isEnabled() && hud.visible);
		launcher.frame();

		// Below the HUD: ArrayList, Mode, Theme, Color, (Index hidden while the theme is Fade), Distance
		launcher.run("click 100" + row(h + 2));
		assertEquals("ZeroDay", ArrayListHud.mode.getSelected());
		launcher.run("click 100" + row(h + 2) + " right");
		assertEquals("Normal", ArrayListHud.mode.getSelected());
		launcher.run("click 100" + row(h + 5));
		assertFalse(hud.distance.isEnabled());

		// RainBow shows the Index slider in place of Color: its label, then its knob
		launcher.run("click 100" + row(h + 3));
		assertEquals("RainBow", ArrayListHud.theme.getSelected());
		launcher.frame();
		launcher.run("move 100" + row(h + 5));
		launcher.frame();
		launcher.run("click 100" + row(h + 5));
		launcher.run("move 187" + row(h + 5));
		launcher.frame();
		launcher.run("release");
		// Half the 260-unit track: half the 50 to 500 range
		assertEquals(87 / 0.67F, ArrayListHud.index.knobX, 0.01F);
		assertEquals(275.0D, ArrayListHud.index.getValue(), 1.0D);

		// Six notches down move the click rows up by one: the Distance row now hits Fps
		assertEquals(6, launcher.scroll(-6));
		launcher.run("click 100" + row(h + 6));
		assertFalse(hud.distance.isEnabled());
		assertFalse(hud.fps.isEnabled());
		// Three more notches move the rows 7.5 units further, as drawn: KeyStroke is now under the Fps row's lower part
		assertEquals(3, launcher.scroll(-3));
		launcher.run("click 100 " + (27 + (h + 6) * 15 + 10));
		assertFalse(hud.keyStroke.isEnabled());
		assertFalse(hud.fps.isEnabled());

		launcher.run("key ESCAPE");
		assertNull(mc.currentScreen);
		assertFalse(clickGui.isEnabled());
		assertTrue(java.nio.file.Files.readAllLines(ClientMain.configManager.configFile.toPath()).contains("ClickGui:false"));

		hud.distance.toggle();
		hud.fps.toggle();
		hud.keyStroke.toggle();
		ArrayListHud.theme.setSelected("Fade");
		ArrayListHud.index.setValue(100.0D);
		clickGui.modeSetting.setSelected("DropDown");
	}
}
