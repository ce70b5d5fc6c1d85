package ui.setting.impl;

import ui.setting.Setting;

/**
 * An on/off option. A suffix names the HUD item whose shown state follows this setting.
 */
public class BooleanSetting extends Setting {
	public boolean enabled;
	public String suffix;

	public BooleanSetting(String name, boolean enabled) {
		super(name);
		this.enabled = enabled;
	}

	public BooleanSetting(String name, boolean enabled, String suffix) {
		this(name, enabled);
		this.suffix = suffix;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void toggle() {
		enabled = !enabled;
	}
}
