// Stand-in for the game's chat click event (an action and its value, such as a command to run); only the members the first commit calls.
package net.minecraft.textevents;

public class ClickEvent {
	private final ClickEventAction action;
	private final String value;

	public ClickEvent(ClickEventAction action, String value) {
		this.action = action;
		this.value = value;
	}

	public ClickEventAction getAction() {
		return this.action;
	}

	public String getValue() {
		return this.value;
	}
}
