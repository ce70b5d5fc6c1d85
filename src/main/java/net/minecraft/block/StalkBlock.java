package net.minecraft.block;

import java.util.Random;

public class StalkBlock extends Block {
	
	/**
	 * Growth counter; ages 0 to 15 also map one-to-one onto metadata.
	 */
	public static final net.minecraft.block.properties.PropertyInteger AGE = net.minecraft.block.properties.PropertyInteger.create("age", 0, 15);

	protected StalkBlock() {
		super(net.minecraft.block.material.Material.PLANTS);
		this.setDefaultState(this.blockState.getDefaultState().withValue(AGE, Integer.valueOf(0)));
		float f = 0.375f;
		// With f = 0.375 the box spans 0.125 to 0.875 on x and z and the full block height.
		this.setBlockBounds(0.5f - f, 0.0f, 0.5f - f, 0.5f + f, 1.0f, 0.5f + f);
		this.setUseNeighborBrightness(true);
	}

	@Override
	public void randomTick(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos, net.minecraft.block.state.NodeAttributes state,
			Random random) {
		// Reeds below skip the survival check; otherwise checkSurvive may drop and remove this
		// block, ending the tick. Growth also needs air directly above.
		if ((world.getBlockState(blockPos.down()).getOwner() == net.minecraft.dispenser.Blocks.REEDS || this.checkSurvive(world, blockPos, state))
				&& world.isAirBlock(blockPos.up())) {
			// count how many blocks of this kind are stacked here
			int height;
			// Starts at 1 for this block and adds each matching block straight below, so with two
			// below height is 3 and growth stops: columns top out at three blocks.
			for (height = 1; world.getBlockState(blockPos.down(height)).getOwner() == this; ++height) {
			}
			if (height < 3) {
				int age = (Integer) state.getSortKey(AGE);
				// Ages 0 to 14 take one tick each, so adding a block takes 16 successful ticks.
				if (age == 15) {
					// fully grown: place a new block on top and reset the age
					world.setBlockState(blockPos.up(), this.getBlockState());
					world.setBlockState(blockPos, state.withValue(AGE, Integer.valueOf(0)), 4);
				} else {
					world.setBlockState(blockPos, state.withValue(AGE, Integer.valueOf(age + 1)), 4);
				}
			}
		}
	}

	@Override
	public boolean canPlaceBlockAt(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos) {
		// Stacking on itself needs no water or ground check.
		Block block = world.getBlockState(blockPos.down()).getOwner();
		if (block == this) {
			return true;
		}
		if (block == net.minecraft.dispenser.Blocks.GRASS || block == net.minecraft.dispenser.Blocks.DIRT || block == net.minecraft.dispenser.Blocks.SAND) {
			// the ground block needs water on one of its horizontal sides
			for (net.minecraft.resources.Facing enumFacing : net.minecraft.resources.Plane.HORIZONTAL) {
				// The offset-then-down position is the block beside the ground block, not beside
				// this one.
				if (world.getBlockState(blockPos.offset(enumFacing).down()).getOwner().getMaterial() != net.minecraft.block.material.Material.WATER)
					continue;
				return true;
			}
		}
		return false;
	}

	@Override
	public void neighborChanged(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos, net.minecraft.block.state.NodeAttributes state,
			Block block) {
		// A neighbour change re-checks support and may break this block.
		this.checkSurvive(world, blockPos, state);
	}

	/**
	 * Returns false after dropping the item and clearing the position, so callers must not keep
	 * using this state.
	 */
	protected final boolean checkSurvive(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos, net.minecraft.block.state.NodeAttributes state) {
		if (this.canSurvive(world, blockPos)) {
			return true;
		}
		this.dropBlockAsItem(world, blockPos, state, 0);
		world.setBlockToAir(blockPos);
		return false;
	}

	public boolean canSurvive(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos) {
		return this.canPlaceBlockAt(world, blockPos);
	}

	@Override
	public net.minecraft.resources.AxisAlignedBB getCollisionBoundingBox(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos,
			net.minecraft.block.state.NodeAttributes state) {
		// No box is returned for this position.
		return null;
	}

	@Override
	public net.minecraft.item.Item getItemDropped(net.minecraft.block.state.NodeAttributes state, Random random, int fortune) {
		return net.minecraft.item.Item.getItemFromBlock(this);
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public net.minecraft.item.Item getPickBlockItem(net.minecraft.world.World world, net.minecraft.resources.BlockPos blockPos) {
		return net.minecraft.item.Item.getItemFromBlock(this);
	}

	@Override
	public int colorMultiplier(net.minecraft.world.IBlockAccess blockAccess, net.minecraft.resources.BlockPos blockPos, int pass) {
		return blockAccess.getBiome(blockPos).getGrassColor(blockPos);
	}

	@Override
	public net.minecraft.resources.BlockLayer getRenderLayer() {
		return net.minecraft.resources.BlockLayer.CUTOUT;
	}

	@Override
	public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
		// Metadata is taken directly as the age, so it must stay within 0 to 15.
		return this.getBlockState().withValue(AGE, Integer.valueOf(meta));
	}

	@Override
	public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
		return (Integer) state.getSortKey(AGE);
	}

	@Override
	protected net.minecraft.block.state.BlockState createBlockState() {
		return new net.minecraft.block.state.BlockState(this, AGE);
	}

}
