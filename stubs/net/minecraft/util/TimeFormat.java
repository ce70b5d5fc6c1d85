// Stand-in for the game's tick-count formatting; only the members the first commit calls.
package net.minecraft.util;

public class TimeFormat {
	/** Ticks (20 a second) as minutes:seconds, e.g. 20000 as "16:40". */
	public static String formatTime(int ticks) {
		int seconds = ticks / 20;
		return seconds / 60 + ":" + String.format("%02d", seconds % 60);
	}
}
