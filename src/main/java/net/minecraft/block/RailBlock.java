package net.minecraft.block;

import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class RailBlock extends BaseRailBlock {
	public static final PropertyEnum shapeProperty = PropertyEnum.create("shape", RailDirection.class);

	protected RailBlock() {
		super(false);
		// Every new rail starts as NORTH_SOUTH until updateRailState chooses its real shape.
		setDefaultState(blockState.getDefaultState().withValue(shapeProperty, RailDirection.NORTH_SOUTH));
	}

	@Override
	protected void onRailNeighborChanged(final World world, final BlockPos blockPos, final NodeAttributes ns, final Block block) {
		// Reshape only when the changed neighbor is replaceable and countNeighbors() is exactly 3.
		// The false flag differs from the true passed on placement.
		if (block.isReplaceable() && new RailState(this, world, blockPos, ns).countNeighbors() == 3) {
			updateRailState(world, blockPos, ns, false);
		}
	}

	@Override
	public Property getShapeProperty() {
		return shapeProperty;
	}

	@Override
	public NodeAttributes getStateFromMeta(final int meta) {
		return getBlockState().withValue(shapeProperty, RailDirection.byMetadata(meta));
	}

	@Override
	public int getMetaFromState(final NodeAttributes ns) {
		// The meta value must round-trip through RailDirection.byMetadata in getStateFromMeta.
		return ((RailDirection) ns.getSortKey(shapeProperty)).getMetadata();
	}

	@Override
	protected BlockState createBlockState() {
		return new BlockState(this, shapeProperty);
	}
}
