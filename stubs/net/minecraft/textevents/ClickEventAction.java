// Stand-in for the game's kinds of chat click event (what clicking a component does); only the members the first commit calls.
package net.minecraft.textevents;

public enum ClickEventAction {
	RUN_COMMAND;
}
