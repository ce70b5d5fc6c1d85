package net.minecraft.entity;

import net.minecraft.stats.NeighborStats;
import net.minecraft.stats.Stat;

public class EntityStatInfo {
    public final int blockX;
    public final int blockY;
    public final int blockZ;
    public final Stat leftNeighborStat;
    public final Stat rightNeighborStat;

    public EntityStatInfo(int x, int y, int z) {
        this.blockX = x;
        this.blockY = y;
        this.blockZ = z;
        // Must follow the coordinate assignments, since this is passed while the object is still
        // being built.
        this.leftNeighborStat = NeighborStats.leftNeighbor(this);
        this.rightNeighborStat = NeighborStats.rightNeighbor(this);
    }
}
