package app.client.feature;

import app.state.PhaseState;
import net.minecraft.client.Minecraft;
import ui.setting.Setting;

import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A feature of the client: toggled by its key, the click GUI or the tab GUI, and fed the game's events
 * while enabled.
 */
public class Module {
	public static Minecraft mc = Minecraft.getMinecraft();

	public String name;
	public String description;
	public String displayName;
	public String suffix;
	public Category category;
	public CopyOnWriteArrayList<Setting> settings = new CopyOnWriteArrayList<>();
	public boolean visible;
	public boolean enabled;
	public int keyCode;

	public Module(String name, String description, Category category) {
		this.name = name;
		this.description = description;
		this.category = category;
	}

	public void addSettings(Setting... settings) {
		this.settings.addAll(Arrays.asList(settings));
	}

	public String getName() {
		return name;
	}

	public Category getCategory() {
		return category;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (this.enabled == enabled) {
			return;
		}
		this.enabled = enabled;
		if (enabled) {
			onEnable();
		} else {
			onDisable();
		}
	}

	public void toggle() {
		setEnabled(!enabled);
	}

	public int getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(int keyCode) {
		this.keyCode = keyCode;
	}

	public void onRender() {
	}

	public void onUpdate() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public void onEvent(PhaseState event) {
	}
}
