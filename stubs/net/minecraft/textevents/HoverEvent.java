// Stand-in for the game's chat hover event (what shows when the pointer rests on a component); only the members the first commit calls.
package net.minecraft.textevents;

import net.minecraft.resources.Component;

public class HoverEvent {
	private final HoverAction action;
	private final Component value;

	public HoverEvent(HoverAction action, Component value) {
		this.action = action;
		this.value = value;
	}

	public HoverAction getAction() {
		return this.action;
	}

	public Component getValue() {
		return this.value;
	}
}
