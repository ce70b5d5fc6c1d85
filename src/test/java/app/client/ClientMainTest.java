/*
 * Runs the client inside the launcher's game from GameTestBase and checks startup, key dispatch
 * and what the client stores on disk. Binds and enabled states written under the game data
 * directory must come back after a restart, and a line with an unparseable number must be skipped
 * without losing the good lines before it.
 */
package app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

import app.client.feature.Module;
import app.gui.clickgui.CategoryPanel;
import app.ui.menu.MenuItemRegistry;

/**
 * The start through the launcher's game, key dispatch, and the configuration's save and load.
 */
public class ClientMainTest extends GameTestBase {

	@Test
	public void initStartsTheClientInTheGame() {
		assertEquals("Rice", Display.getTitle());
		assertTrue(ClientMain.registry.findItem("Reach") != null);
		assertEquals(mc.player, ClientMain.minecraft.player);
		ClientMain.sendChatMessage("hello");
		assertEquals("\u00a7fRice>\u00a77 hello", mc.player.chatLines.get(mc.player.chatLines.size() - 1).getUnformattedText());
	}

	@Test
	public void keyTogglesEveryModuleBoundToIt() throws IOException {
		Module clickGui = module("ClickGui");
		// Right shift is bound to ClickGui, so dispatching it enables the module and opens
		// CategoryPanel.
		ClientMain.dispatchKey(Keyboard.KEY_RSHIFT);
		assertTrue(clickGui.isEnabled());
		assertTrue(mc.currentScreen instanceof CategoryPanel);
		// Escape goes through CategoryPanel.keyTyped, which disables the module before closing the
		// config.
		mc.currentScreen.keyTyped((char) 0, Keyboard.KEY_ESCAPE);
		assertFalse(clickGui.isEnabled());
		assertEquals(null, mc.currentScreen);
		assertTrue("saved as closed", Files.readAllLines(ClientMain.configManager.configFile.toPath()).contains("ClickGui:false"));
	}

	@Test
	public void savedBindsAndStatesComeBackOnTheNextStart() {
		module("HudTheme").keyCode = Keyboard.KEY_H;
		// Pressing the newly bound key enables HudTheme, so both its bind and its enabled state
		// have to survive the restart.
		ClientMain.dispatchKey(Keyboard.KEY_H);
		module("HUD").setEnabled(false);
		restart();
		assertTrue(new File(mc.mcDataDir, "Rice/keybinds.txt").isFile());

		assertEquals(Keyboard.KEY_H, module("HudTheme").getKeyCode());
		assertTrue(module("HudTheme").isEnabled());
		assertFalse(module("HUD").isEnabled());
	}

	@Test
	public void aLineWithABadNumberIsSkippedAtStart() throws IOException {
		module("Flight").keyCode = Keyboard.KEY_F;
		ClientMain.eatAllRice();
		// The bad lines are appended after whatever the files already hold, so init reads
		// Flight:abc after the good bind. Keeping KEY_F shows the bad line neither overwrites the
		// bind nor stops the load.
		Files.write(new File(mc.mcDataDir, "Rice/keybinds.txt").toPath(), "Flight:abc\n".getBytes(), StandardOpenOption.APPEND);
		Files.write(new File(mc.mcDataDir, "Rice/config.txt").toPath(), "Flight:Speed:abc\n".getBytes(), StandardOpenOption.APPEND);
		MenuItemRegistry.items.clear();
		ClientMain.init();
		assertEquals(Keyboard.KEY_F, module("Flight").getKeyCode());
		// The bind is cleared so later tests, which share the same module instances, don't find
		// Flight on F.
		module("Flight").keyCode = 0;
	}
}
