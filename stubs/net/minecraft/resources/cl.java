// Stand-in for the game's operating-system kinds; only the members the first commit calls.
package net.minecraft.resources;

public enum cl {
	LINUX, WINDOWS, OSX, UNKNOWN
}
