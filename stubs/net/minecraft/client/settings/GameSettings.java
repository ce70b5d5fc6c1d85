// Stand-in for the game's settings (the key bindings and the graphics options with their save); only the members the first commit calls.
package net.minecraft.client.settings;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.I18n;

public class GameSettings {
	public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding keyBindLeft = new KeyBinding("key.left", Keyboard.KEY_A);
	public KeyBinding keyBindBack = new KeyBinding("key.back", Keyboard.KEY_S);
	public KeyBinding keyBindRight = new KeyBinding("key.right", Keyboard.KEY_D);
	public KeyBinding keyBindJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
	public KeyBinding keyBindSneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
	public KeyBinding keyBindSprint = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL);
	public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99);
	public KeyBinding keyBindAttack = new KeyBinding("key.attack", -100);
	public KeyBinding keyBindPlayerList = new KeyBinding("key.playerlist", Keyboard.KEY_TAB);
	public float mouseSensitivity = 0.5F;
	public KeyBinding[] keyBindings = { keyBindForward, keyBindLeft, keyBindBack, keyBindRight, keyBindJump, keyBindSneak,
			keyBindSprint, keyBindUseItem, keyBindAttack, keyBindPlayerList };

	/** 0 first person, 1 behind the player, 2 in front. */
	public int thirdPersonView;
	/** The held item's name shows when it changes. */
	public boolean showCrosshair = true;
	/** F1: the HUD is hidden. */
	public boolean hideGui;

	/** The debug screen (F3), its frame-time chart and the lag meter. */
	public boolean showDebugInfo;
	public boolean showDebugProfilerChart;
	public boolean showLagometer;
	/** F1: the HUD and name tags hidden. */
	public boolean hideGUI;

	/** Whether the binding's key itself is held, screen or not; a mouse button's binding (code below 0) also while that button is down. */
	public static boolean isKeyDown(KeyBinding key) {
		return key.held || key.keyCode < 0 && org.lwjgl.input.Mouse.isButtonDown(key.keyCode + 100);
	}

	/** The graphics options: a cycling option steps through its value names, a number option (no names) runs from 0 to its maximum. */
	public enum Options {
		SMOOTH_FPS(0, "OFF", "ON"), SMOOTH_WORLD(0, "OFF", "ON"), FAST_RENDER(0, "OFF", "ON"), FAST_MATH(0, "OFF", "ON"),
		CHUNK_UPDATES(0, "1", "2", "3", "4", "5"), CHUNK_UPDATES_DYNAMIC(0, "OFF", "ON"), LAZY_CHUNK_LOADING(0, "OFF", "ON"),
		MIPMAP_LEVELS(0, "OFF", "1", "2", "3", "4"), MIPMAP_TYPE(0, "Nearest", "Linear", "Bilinear", "Trilinear"),
		AF_LEVEL(0, "OFF", "2", "4", "8", "16"), AA_LEVEL(16.0F), CLEAR_WATER(0, "OFF", "ON"), RANDOM_MOBS(1, "OFF", "ON"),
		BETTER_GRASS(0, "OFF", "Fast", "Fancy"), BETTER_SNOW(0, "OFF", "ON"), CUSTOM_FONTS(1, "OFF", "ON"),
		CUSTOM_COLORS(1, "OFF", "ON"), SWAMP_COLORS(1, "OFF", "ON"), SMOOTH_BIOMES(1, "OFF", "ON"),
		CONNECTED_TEXTURES(2, "OFF", "Fast", "Fancy"), NATURAL_TEXTURES(0, "OFF", "ON"), CUSTOM_SKY(1, "OFF", "ON"),
		CUSTOM_ITEMS(1, "OFF", "ON"), DYNAMIC_LIGHTS(0, "OFF", "Fast", "Fancy");

		private final int defaultValue;
		private final String[] valueNames;
		private final float valueMax;

		Options(int defaultValue, String... valueNames) {
			this.defaultValue = defaultValue;
			this.valueNames = valueNames;
			this.valueMax = valueNames.length - 1;
		}

		Options(float valueMax) {
			this.defaultValue = 0;
			this.valueNames = new String[0];
			this.valueMax = valueMax;
		}

		public boolean getEnumFloat() {
			return this.valueNames.length == 0;
		}

		public int returnEnumOrdinal() {
			return this.ordinal();
		}

		/** The translation key of the option's name. */
		public String getEnumString() {
			return "of.options." + this.name();
		}

		public float getValueMax() {
			return this.valueMax;
		}

		public static Options getEnumOptions(int ordinal) {
			for (Options option : values()) {
				if (option.returnEnumOrdinal() == ordinal) {
					return option;
				}
			}
			return null;
		}
	}

	private final float[] optionValues = new float[Options.values().length];
	{
		for (Options option : Options.values()) {
			this.optionValues[option.ordinal()] = option.defaultValue;
		}
	}

	/** Steps a cycling option on by the given count, back to its first value after its last; Dynamic Lights set OFF puts out the lights at once. */
	public void setOptionValue(Options option, int step) {
		this.optionValues[option.ordinal()] = ((int) this.optionValues[option.ordinal()] + step) % option.valueNames.length;
		if (option == Options.CLEAR_WATER) {
			app.proximity.GameAccess.updatePending = true;
		}
		if (option == Options.DYNAMIC_LIGHTS && this.getOptionValue(option) == 0) {
			app.proximity.ProximityManager.removeAll(Minecraft.getMinecraft().renderGlobal);
		}
	}

	/** The index of a cycling option's value, or a number option's value rounded down. */
	public int getOptionValue(Options option) {
		return (int) this.optionValues[option.ordinal()];
	}

	public float getOptionFloatValue(Options option) {
		return this.optionValues[option.ordinal()];
	}

	public void setOptionFloatValue(Options option, float value) {
		this.optionValues[option.ordinal()] = value;
	}

	/** The button text: the option's translated name, a colon and its value. */
	public String getOptionLabel(Options option) {
		String value = option.getEnumFloat() ? String.valueOf(this.getOptionValue(option)) : option.valueNames[this.getOptionValue(option)];
		return I18n.translate(option.getEnumString()) + ": " + value;
	}

	/** Reads the NAME:value lines saveOptions wrote, if the file is there, skipping a line with an unknown name or a value out of the option's range; Clear Water's value reaches the world on its next tick. */
	public void loadOptions() {
		File file = new File(Minecraft.getMinecraft().mcDataDir, "optionsof.txt");
		try {
			for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new java.util.ArrayList<String>()) {
				try {
					String[] entry = line.split(":");
					Options option = Options.valueOf(entry[0]);
					float value = Float.parseFloat(entry[1]);
					if (value >= 0.0F && value <= option.getValueMax()) this.setOptionFloatValue(option, value);
				} catch (RuntimeException e) {
					System.err.println("optionsof.txt: skipped " + line + " (" + e + ")");
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		app.proximity.GameAccess.updatePending = true;
	}

	/** Writes every option as NAME:value to optionsof.txt in the game's folder. */
	public void saveOptions() {
		try (PrintWriter out = new PrintWriter(new File(Minecraft.getMinecraft().mcDataDir, "optionsof.txt"), "UTF-8")) {
			for (Options option : Options.values()) {
				out.println(option.name() + ":" + (option.getEnumFloat() ? String.valueOf(this.getOptionFloatValue(option)) : String.valueOf(this.getOptionValue(option))));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
