// Stand-in for the game's stats kept per kind of entity (the two counters of an entity's stat info).
package net.minecraft.stats;

import net.minecraft.entity.EntityStatInfo;

public class NeighborStats {
	public static Stat leftNeighbor(EntityStatInfo info) {
		return new Stat("stat.leftNeighbor." + info.blockX);
	}

	public static Stat rightNeighbor(EntityStatInfo info) {
		return new Stat("stat.rightNeighbor." + info.blockX);
	}
}
