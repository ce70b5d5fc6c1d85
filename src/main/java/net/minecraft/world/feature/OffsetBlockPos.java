package net.minecraft.world.feature;

import net.minecraft.resources.BlockPos;

/**
 * Keeps the coordinates of a position and attaches an int depth to them.
 */
class OffsetBlockPos extends BlockPos {
	private final int depth;

	public OffsetBlockPos(BlockPos position, int depth) {
		super(position.getX(), position.getY(), position.getZ());
		this.depth = depth;
	}

	public int getDepth() {
		return this.depth;
	}
}
