package ui.setting.impl;

import ui.setting.Setting;

/**
 * A text option; the click GUI gives it no row.
 */
public class StringSetting extends Setting {
	public String value;

	public StringSetting(String name, String value) {
		super(name);
		this.value = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
