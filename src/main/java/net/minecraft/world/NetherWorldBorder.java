package net.minecraft.world;

import net.minecraft.world.border.WorldBorder;

// Border whose center is scaled down by 8, matching nether coordinates.
class NetherWorldBorder extends WorldBorder {
    final NetherWorldProvider provider;

    NetherWorldBorder(NetherWorldProvider provider) {
        this.provider = provider;
    }

    @Override
    public double getCenterX() {
        // A stored center x of 800 reads as 100.
        return super.getCenterX() / 8.0D;
    }

    @Override
    public double getCenterZ() {
        return super.getCenterZ() / 8.0D;
    }
}
