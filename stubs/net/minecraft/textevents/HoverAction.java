// Stand-in for the game's kinds of chat hover event; only the members the first commit calls.
package net.minecraft.textevents;

public enum HoverAction {
	SHOW_TEXT,
	SHOW_ACHIEVEMENT,
	SHOW_ITEM,
	SHOW_ENTITY;
}
