package app.config;

import app.client.ClientMain;
import app.client.feature.Module;
import app.store.items.ItemRecord;
import app.store.items.ItemRegistry;
import app.ui.menu.MenuItem;
import app.ui.menu.MenuItemRegistry;
import ui.setting.Setting;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import ui.setting.impl.StringSetting;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the client's configuration in plain text files under the game's data folder, beside the client's
 * other files: key binds ("Module:key"), module states and setting values ("Module:on" and
 * "Module:Setting:value"), the HUD items' places ("Item:x:y:enabled") and the account list
 * ("key:title:url:status"). A missing file leaves the defaults the code sets.
 */
public class ConfigManager {
	public final File directory = new File(ClientMain.minecraft.mcDataDir, ClientMain.clientName);
	public final File keyBindsFile = new File(directory, "keybinds.txt");
	public final File configFile = new File(directory, "config.txt");
	public final File optionsFile = new File(directory, "options.txt");
	public final File altsFile = new File(directory, "alts.txt");

	public void loadKeyBinds() {
		for (String[] line : read(keyBindsFile)) {
			Module module = findModule(line[0]);
			try {
				if (module != null && line.length > 1) {
					module.keyCode = Integer.parseInt(line[1]);
				}
			} catch (NumberFormatException e) {
				// not a number: skipped like the other malformed lines
			}
		}
	}

	public void saveKeyBinds() {
		List<String> lines = new ArrayList<>();
		for (Module module : ClientMain.instance.moduleManager.modules) {
			lines.add(module.getName() + ":" + module.getKeyCode());
		}
		write(keyBindsFile, lines);
	}

	public void loadDefaultConfig() {
		for (String[] line : read(configFile)) {
			Module module = findModule(line[0]);
			if (module == null || line.length < 2) {
				continue;
			}
			if (line.length == 2) {
				module.setEnabled(Boolean.parseBoolean(line[1]));
				continue;
			}
			for (Setting setting : module.settings) {
				try {
					if (setting.name.equalsIgnoreCase(line[1])) {
						setValue(setting, line[2]);
					}
				} catch (NumberFormatException e) {
					// not a number: skipped like the other malformed lines
				}
			}
		}
	}

	public void saveDefaultConfig() {
		List<String> lines = new ArrayList<>();
		for (Module module : ClientMain.instance.moduleManager.modules) {
			lines.add(module.getName() + ":" + module.isEnabled());
			for (Setting setting : module.settings) {
				String value = getValue(setting);
				if (value != null) {
					lines.add(module.getName() + ":" + setting.name + ":" + value);
				}
			}
		}
		write(configFile, lines);
	}

	public void loadOptions() {
		for (String[] line : read(optionsFile)) {
			MenuItem item = ClientMain.registry.findItem(line[0]);
			try {
				if (item != null && line.length > 3) {
					int x = Integer.parseInt(line[1]), y = Integer.parseInt(line[2]);
					item.setPosX(x);
					item.setPosY(y);
					item.setEnabled(Boolean.parseBoolean(line[3]));
				}
			} catch (NumberFormatException e) {
				// not a number: skipped like the other malformed lines
			}
		}
	}

	/**
	 * Saves the HUD items' places, as the HUD editor moves them.
	 */
	public void refresh() {
		List<String> lines = new ArrayList<>();
		for (MenuItem item : (List<MenuItem>) MenuItemRegistry.items) {
			lines.add(item.getLabel() + ":" + item.getPosX() + ":" + item.getPosY() + ":" + item.isEnabled());
		}
		write(optionsFile, lines);
	}

	/**
	 * Saves the module states and settings when the click GUI closes.
	 */
	public void close() {
		saveDefaultConfig();
	}

	public void loadAlts() {
		for (String[] line : read(altsFile)) {
			if (line.length > 3) {
				String rest = line[2] + ":" + line[3];
				int split = rest.lastIndexOf(':');
				ItemRegistry.items.add(new ItemRecord(line[0], line[1], rest.substring(0, split), rest.substring(split + 1)));
			}
		}
	}

	private static Module findModule(String name) {
		for (Module module : ClientMain.instance.moduleManager.modules) {
			if (module.getName().equalsIgnoreCase(name)) {
				return module;
			}
		}
		return null;
	}

	private static String getValue(Setting setting) {
		if (setting instanceof BooleanSetting) {
			return String.valueOf(((BooleanSetting) setting).isEnabled());
		}
		if (setting instanceof ModeSetting) {
			return ((ModeSetting) setting).getSelected();
		}
		if (setting instanceof SliderSetting) {
			return String.valueOf(((SliderSetting) setting).getValue());
		}
		if (setting instanceof StringSetting) {
			return ((StringSetting) setting).getValue();
		}
		return null;
	}

	private static void setValue(Setting setting, String value) {
		if (setting instanceof BooleanSetting) {
			((BooleanSetting) setting).enabled = Boolean.parseBoolean(value);
		} else if (setting instanceof ModeSetting) {
			((ModeSetting) setting).setSelected(value);
		} else if (setting instanceof SliderSetting) {
			((SliderSetting) setting).setValue(Double.parseDouble(value));
		} else if (setting instanceof StringSetting) {
			((StringSetting) setting).setValue(value);
		}
	}

	private static List<String[]> read(File file) {
		if (!file.isFile()) {
			return Collections.emptyList();
		}
		List<String[]> lines = new ArrayList<>();
		try {
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				if (!line.isEmpty()) {
					lines.add(line.split(":", 4));
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}

	private static void write(File file, List<String> lines) {
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
