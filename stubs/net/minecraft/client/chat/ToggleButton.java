// Stand-in for the game's on/off list button (a button that flips its value on each click and tells the setter); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.I18n;

public class ToggleButton extends ButtonWidget {
	private final OptionSetter setter;
	private final String name;
	private boolean value;

	public ToggleButton(OptionSetter setter, int id, int x, int y, String name, boolean value) {
		super(id, x, y, 150, 20, "");
		this.setter = setter;
		this.name = name;
		this.value = value;
		this.displayString = I18n.translate(name) + ": " + (value ? "ON" : "OFF");
	}

	@Override
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		if (super.mousePressed(mc, mouseX, mouseY)) {
			this.value = !this.value;
			this.displayString = I18n.translate(this.name) + ": " + (this.value ? "ON" : "OFF");
			this.setter.setBoolean(this.id, this.value);
			return true;
		}
		return false;
	}
}
