// Stand-in for the game's spawn egg info of an entity kind; only the stat of being killed by that kind, which the first commit reads.
package net.minecraft.entity;

import net.minecraft.stats.Stat;

public class EntityEggInfo {
	/** Counted when a player is killed by an entity of this kind. */
	public final Stat rightNeighbor;

	public EntityEggInfo(Stat killedByStat) {
		this.rightNeighbor = killedByStat;
	}
}
