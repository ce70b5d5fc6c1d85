// Stand-in for the game's block source (a block of a world seen from a dispenser: its centre, metadata and tile entity); only the members the first commit calls.
package net.minecraft.dispenser2;

import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSourceImpl implements BlockSource {
	private final World world;
	private final BlockPos pos;
	private final int metadata;
	private final TileEntity tileEntity;

	public BlockSourceImpl(World world, BlockPos pos, int metadata, TileEntity tileEntity) {
		this.world = world;
		this.pos = pos;
		this.metadata = metadata;
		this.tileEntity = tileEntity;
	}

	@Override
	public World getWorld() {
		return this.world;
	}

	@Override
	public double getX() {
		return this.pos.getX() + 0.5D;
	}

	@Override
	public double getY() {
		return this.pos.getY() + 0.5D;
	}

	@Override
	public double getZ() {
		return this.pos.getZ() + 0.5D;
	}

	@Override
	public BlockPos getBlockPos() {
		return this.pos;
	}

	@Override
	public int getMetadata() {
		return this.metadata;
	}

	@Override
	public TileEntity getBlockState() {
		return this.tileEntity;
	}
}
