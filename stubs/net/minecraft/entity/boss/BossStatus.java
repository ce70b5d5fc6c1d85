// Stand-in for the game's boss bar state (the boss shown at the top of the screen); only the members the first commit calls.
package net.minecraft.entity.boss;

public final class BossStatus {
	/** Health over maximum health, 0 to 1. */
	public static float healthScale;
	/** Frames the bar is still shown for. */
	public static int statusBarTime;
	public static String bossName;
}
