package ui.setting.impl;

import ui.setting.Setting;

import java.util.Arrays;
import java.util.List;

/**
 * One choice out of a fixed list of modes, cycled forward and backward with wrap-around.
 */
public class ModeSetting extends Setting {
	public List<String> modes;
	public int index;

	public ModeSetting(String name, String defaultMode, String... modes) {
		super(name);
		this.modes = Arrays.asList(modes);
		this.index = Math.max(0, this.modes.indexOf(defaultMode));
	}

	public String getSelected() {
		return modes.get(index);
	}

	public String getMode() {
		return getSelected();
	}

	public boolean isSelected(String mode) {
		return getSelected().equalsIgnoreCase(mode);
	}

	public void setSelected(String mode) {
		int i = modes.indexOf(mode);
		if (i >= 0) {
			index = i;
		}
	}

	public void cycleForward() {
		index = (index + 1) % modes.size();
	}

	public void cycleBackward() {
		index = (index - 1 + modes.size()) % modes.size();
	}
}
