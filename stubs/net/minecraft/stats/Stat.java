// Stand-in for the game's statistic (a named counter a player keeps); only the members the first commit calls.
package net.minecraft.stats;

public class Stat {
	public final String statId;

	public Stat(String statId) {
		this.statId = statId;
	}
}
