// Stand-in for the game's walk node processor (whether a mob's body fits in a space); only the member the first commit calls.
package net.minecraft.pathfinding.node;

import net.minecraft.entity.Entity;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class WalkNodeProcessor {
	/**
	 * 1 when no block of the sizeX by sizeY by sizeZ space from (x, y, z) is solid, else 0. The tree's blocks hold no door or
	 * water path rules, so the three flags (avoid water, break doors, enter doors) do not change the answer.
	 */
	public static int getPassability(World world, Entity entity, int x, int y, int z, int sizeX, int sizeY, int sizeZ, boolean avoidWater, boolean breakDoors, boolean enterDoors) {
		for (int i = x; i < x + sizeX; ++i) {
			for (int j = y; j < y + sizeY; ++j) {
				for (int k = z; k < z + sizeZ; ++k) {
					if (world.getBlockState(new BlockPos(i, j, k)).getOwner().getMaterial().isSolid()) {
						return 0;
					}
				}
			}
		}
		return 1;
	}
}
