// Stand-in for the game's tick timer (how fast game time runs); only the members the first commit calls.
package net.minecraft.resources;

public class Timer {
	/** Game ticks run at this multiple of the normal rate. */
	public static float timerSpeed = 1.0F;
}
