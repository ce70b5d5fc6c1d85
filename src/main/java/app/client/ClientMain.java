/*
 * Bootstraps the client and routes every game event and key press through static shared state.
 * init must run first: it creates the module manager, menu registry, renderer, item and config
 * managers, then loads saved configs. onEvent ignores events outside a world. Otherwise it hands
 * name events to the renderer and key codes to menu items, tracks a rounded distance to the last
 * targeted player, syncs menu items with boolean settings, then updates menu items and modules.
 * dispatchKey runs a key through onEvent, then opens the HUD editor or toggles bound modules.
 */
package app.client;

import app.config.ConfigManager;
import app.client.feature.Module;
import app.client.feature.ModuleManager;
import app.client.render.Renderer;
import ui.setting.Setting;
import ui.setting.impl.BooleanSetting;
import app.state.impl.IntState;
import app.state.impl.MovementState;
import app.state.impl.NameState;
import app.gui.clickgui.CategoryPanel;
import app.client.ui.input.impl.KeyBind;
import app.ui.menu.MenuItem;
import app.ui.menu.MenuItemListView;
import app.ui.menu.MenuItemRegistry;

import java.awt.Color;
import java.io.File;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.TextComponent;

import org.lwjgl.opengl.Display;

public class ClientMain {
	
	/**
	 * Created eagerly, but its moduleManager is only assigned in init, so onEvent and dispatchKey
	 * fail before init has run.
	 */
	public static ClientMain instance = new ClientMain( );
	public static int tickCounter = 0;
	/**
	 * Holds the last targeted player's distance minus a fixed offset, rounded to two decimals, and
	 * drops to 0 once 100 post-phase movement events pass without a new target event.
	 */
	public static double adjustedValue = 0.0D;
	public static String clientName = "Rice";
	public static String clientVersion = "b04";
	public static String authorName = "Sam Sample";
	public ModuleManager moduleManager;
	public static String chatPrefix = "[Rice]: ";
	public static app.ui.menu.MenuItemRegistry registry;
	public static Renderer renderer;

	public static Color accentColor = new Color(20, 238, 242, 1);
	public static Color textColor = new Color(252, 184, 184);

	public static Minecraft minecraft = Minecraft.getMinecraft( );
	/**
	 * Static fields initialise in order, so minecraft is already set when this path is built under
	 * its data directory.
	 */
	public static File backgroundsDir = new File(minecraft.mcDataDir, clientName + "/backgrounds/");
	public static app.store.items.ItemRegistry itemRegistry;
	public static ConfigManager configManager;

	public static String buildTag;
	public static int sessionCounter;

	public static void init() {
		printLog(clientName + " " + clientVersion);
		printLog("Author: " + authorName);

		/* Setting the Title */

		Display.setTitle(clientName);

		/* Load the Fonts */

		app.ui.font.FontManager.loadFonts();
		printLog("Font Loaded");
		/* Adding the Features */

		instance.moduleManager = new ModuleManager();
		registry = new app.ui.menu.MenuItemRegistry();
		renderer = new Renderer();

		/* Loads Item Registry */
		itemRegistry = new app.store.items.ItemRegistry();

		/* Load in the configs */
		configManager = new ConfigManager();
		configManager.loadKeyBinds();
		configManager.loadDefaultConfig();
		configManager.loadOptions();
		configManager.loadAlts();
	}

	/**
	 * Prints a message to standard output with the client prefix
	 * @param message The message to print
	 */

	public static void printLog(String message) {
		System.out.println(chatPrefix + message);
	}

	public static void eatAllRice() {
		System.out.println(chatPrefix + "Eating all Rice");

		/* Saving the configs */
		configManager.saveKeyBinds();
		// Only key binds and the default config are written back; options and alts loaded in init
		// are not saved here.
		configManager.saveDefaultConfig();
	}

	public static void onEvent(app.state.PhaseState event) {

		// With no world loaded nothing is dispatched, so key presses sent by dispatchKey are also
		// dropped.
		if (ClientMain.minecraft.world == null) {
			return;
		}

		if (event instanceof app.state.impl.NameState) {
			renderer.onEvent((NameState) event);
		}

		if (event instanceof app.state.impl.IntState) {
			/* Forward the key code to the menu items */
			for (MenuItem menuItem : MenuItemRegistry.items) {
				menuItem.onKeyTyped(((IntState) event).getValue());
			}
		}

		if (event instanceof app.state.impl.TargetPhaseState) {
			tickCounter = 0;
			Entity target = ((app.state.impl.TargetPhaseState) event).getTarget( );

			if (target instanceof Player) {

				if (!target.equals(minecraft.player) && minecraft.player != null) {
					if (target != null) {
						double distance = minecraft.player.getDistanceToEntity(target) - 0.5657;

						// Example: a distance of 3.0 becomes 2.4343, times 100 is 243.43, rounds
						// to 243, giving 2.43.
						adjustedValue = Math.round(distance * 100.0D) / 100.0D;
					}
				}
			}
		}

		if (event instanceof MovementState && event.isPost()) {
			tickCounter++;
			// The counter keeps rising past 100 until the next target event resets it.
			if (tickCounter >= 100) {
				adjustedValue = 0;
			}
		}

		for (Module module : instance.moduleManager.modules) {
			for (Setting property : module.settings) {
				if (property instanceof BooleanSetting) {
					BooleanSetting comboBoxProperty = (BooleanSetting) property;
					// A suffix names the menu item this setting controls, so on each event the
					// item's enabled flag is copied from the setting.
					if (comboBoxProperty.suffix != null) {
						MenuItem propMenuItem = registry.findItem((comboBoxProperty.suffix));
						propMenuItem.setEnabled(comboBoxProperty.isEnabled());
					}
				}
			}
		}

		for (MenuItem menuItem : MenuItemRegistry.items) {
			if (!menuItem.isEnabled()) {
				continue;
			}
			// Each enabled item gets exactly one call per event: update while the menu list view
			// is open, tick otherwise.
			if (minecraft.currentScreen instanceof MenuItemListView) {
				menuItem.update( );
			} else {
				menuItem.tick( );
			}
		}

		for (Module module : instance.moduleManager.modules) {

			// onRender and onUpdate reach every module whether or not it is enabled; only onEvent
			// is gated on enabled.
			module.onRender( );

			/* Invoking Update Method */
			if (minecraft.currentScreen instanceof app.gui.clickgui.ClickGuiScreen || minecraft.currentScreen instanceof CategoryPanel) {
				module.onUpdate( );  // While a click GUI screen is open.

			} else if (instance.moduleManager.isModuleEnabled("TabGui")) {
				module.onUpdate( );  // While the TabGui module is enabled.
			}

			/* Skip this when the module is not enabled */
			if (!module.isEnabled()) {
				continue;
			}

			/* Triggering Features */
			module.onEvent(event);
		}
	}

	public static void dispatchKey(int key) {
		app.client.feature.Module moduleWithKey;

		onEvent(new app.state.impl.IntState(key));
		// getModuleByKey returns a KeyBind, not a module; a match with the HUD editor bind opens
		// the list view over the current screen.
		if (instance.getModuleByKey(key) == KeyBind.HUD_EDITOR) {
			minecraft.displayGuiScreen(new MenuItemListView(minecraft.currentScreen));
		}

		/* For Module Manager */
		for (Module module : instance.moduleManager.modules) {
			moduleWithKey = module;
			if (moduleWithKey.getKeyCode( ) != key) {
				continue;
			}
			// Every module bound to this key is toggled, so modules sharing a key flip together.
			moduleWithKey.toggle();
		}
	}

	/**
	 * Send chat message
	 * @param message The message to display
	 */

	public static void sendChatMessage(String message) {

		String msg = "§f" + ClientMain.clientName + ">§7" + " " + message;
		// Needs a player to exist when called.
		Minecraft.getMinecraft( ).player.addChatMessage(new TextComponent(msg));
	}

	public KeyBind getModuleByKey(int key) {
		for (final KeyBind feature : KeyBind.values( )) {
			// The first KeyBind in declaration order with this code wins; null means no bind uses
			// the key.
			if (feature.keyCode == key) {
				return feature;
			}
		}
		return null;
	}
}
