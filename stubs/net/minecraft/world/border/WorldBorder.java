// Stand-in for the game's world border (a square around a centre); only the members the first commit calls.
package net.minecraft.world.border;

import net.minecraft.resources.BlockPos;

public class WorldBorder {
	public double centerX, centerZ;
	public double diameter = 6.0E7D;

	public boolean contains(BlockPos pos) {
		double half = this.diameter / 2.0D;
		return pos.getX() + 1 > this.centerX - half && pos.getX() < this.centerX + half
				&& pos.getZ() + 1 > this.centerZ - half && pos.getZ() < this.centerZ + half;
	}
}
