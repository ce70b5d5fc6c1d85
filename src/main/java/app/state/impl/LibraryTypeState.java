package app.state.impl;

import app.state.PhaseState;
import net.minecraft.resources.BlockPos;

/**
 * The start of breaking a block; cancelling it stops the break before any packet is sent.
 */
public class LibraryTypeState extends PhaseState {

	private final BlockPos target;

	public LibraryTypeState(BlockPos target) {
		this.target = target;
	}

	public BlockPos getTarget() {
		return target;
	}
}
