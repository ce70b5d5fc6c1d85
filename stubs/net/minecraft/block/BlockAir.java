// Stand-in for the game's air block (the empty block); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockAir extends Block {
	public BlockAir() {
		super(Material.AIR);
	}

	/** Nothing to bump into. */
	@Override
	public net.minecraft.resources.AxisAlignedBB getCollisionBoundingBox(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state) {
		return null;
	}
}
