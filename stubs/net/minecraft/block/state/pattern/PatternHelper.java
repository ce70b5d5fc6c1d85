// Stand-in for the game's matched block pattern (where a pattern was found and which way it faces); only the members the first commit calls.
package net.minecraft.block.state.pattern;

import net.minecraft.block.state.LazyNode;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class PatternHelper {
	private final World world;
	private final BlockPos topLeft;
	private final Facing palm;

	public PatternHelper(World world, BlockPos topLeft, Facing palm) {
		this.world = world;
		this.topLeft = topLeft;
		this.palm = palm;
	}

	/** The cell at that place along a row, that row from the top and that aisle in. */
	public LazyNode getBlockInfo(int column, int row, int aisle) {
		return new LazyNode(this.world, BlockPattern.cell(this.topLeft, this.palm, column, row, aisle), true);
	}
}
