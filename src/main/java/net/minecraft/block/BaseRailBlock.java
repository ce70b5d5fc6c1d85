package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.Property;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.HitResult;
import net.minecraft.resources.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BaseRailBlock extends Block {
	protected final boolean powered;

	public static boolean isRailBlockAt(final World world, final BlockPos blockPos) {
		return isRailBlock(world.getBlockState(blockPos));
	}

	public static boolean isRailBlock(final NodeAttributes ns) {
		final Block b = ns.getOwner();
		// Only these four blocks count as rails for connection checks.
		return (b == Blocks.RAIL) || (b == Blocks.GOLDEN_RAIL) || (b == Blocks.DETECTOR_RAIL) || (b == Blocks.ACTIVATOR_RAIL);
	}

	protected BaseRailBlock(final boolean flag) {
		super(Material.CIRCUITS);
		powered = flag;
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		setCreativeTab(ItemGroup.TRANSPORTATION);
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBox(final World world, final BlockPos blockPos, final NodeAttributes ns) {
		// No collision box, so entities pass through rails.
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public HitResult collisionRayTrace(final World world, final BlockPos blockPos, final Vec3 vec3d, final Vec3 vec3d2) {
		// Bounds are stored on the shared block object, so they are reset from this position's
		// state before every trace.
		setBlockBoundsBasedOnState(world, blockPos);
		return super.collisionRayTrace(world, blockPos, vec3d, vec3d2);
	}

	@Override
	public void setBlockBoundsBasedOnState(final IBlockAccess bw, final BlockPos blockPos) {
		final NodeAttributes ns = bw.getBlockState(blockPos);
		// The state here may belong to another block, so it is treated as flat rather than cast
		// with this block's property.
		final RailDirection railDirection = ns.getOwner() == this ? (RailDirection) ns.getSortKey(getShapeProperty()) : null;
		if ((railDirection != null) && railDirection.isAscending()) {
			// Ascending rails get a 0.625-high box instead of 0.125, so traces hit the sloped
			// part.
			setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.625f, 1.0f);
		} else {
			setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
		}
	}

	@Override
	public void onBlockAdded(final World world, final BlockPos blockPos, final NodeAttributes ns) {
		if (!world.isRemote) {
			final NodeAttributes ns2 = updateRailState(world, blockPos, ns, true);
			if (powered) {
				// Powered variants re-run neighborChanged on the state updateRailState returned,
				// so power is applied right after placement.
				neighborChanged(world, blockPos, ns2, this);
			}
		}
	}

	@Override
	public void neighborChanged(final World world, final BlockPos blockPos, final NodeAttributes ns, final Block block) {
		if (!world.isRemote) {
			final RailDirection dir = (RailDirection) ns.getSortKey(getShapeProperty());
			boolean flag = false;
			// A rail breaks without a solid top below it. Ascending shapes also need a solid top
			// on the side they rise toward.
			if (!World.doesBlockHaveSolidTopSurface(world, blockPos.down())) {
				flag = true;
			}
			if ((dir == RailDirection.ASCENDING_EAST) && !World.doesBlockHaveSolidTopSurface(world, blockPos.east())) {
				flag = true;
			} else if ((dir == RailDirection.ASCENDING_WEST) && !World.doesBlockHaveSolidTopSurface(world, blockPos.west())) {
				flag = true;
			} else if ((dir == RailDirection.ASCENDING_NORTH) && !World.doesBlockHaveSolidTopSurface(world, blockPos.north())) {
				flag = true;
			} else if ((dir == RailDirection.ASCENDING_SOUTH) && !World.doesBlockHaveSolidTopSurface(world, blockPos.south())) {
				flag = true;
			}
			if (flag) {
				// The item drops before the block turns to air.
				dropBlockAsItem(world, blockPos, ns, 0);
				world.setBlockToAir(blockPos);
			} else {
				onRailNeighborChanged(world, blockPos, ns, block);
			}
		}
	}

	protected void onRailNeighborChanged(final World world, final BlockPos blockPos, final NodeAttributes ns, final Block block) {
	}

	protected NodeAttributes updateRailState(final World world, final BlockPos blockPos, final NodeAttributes ns, final boolean flag) {
		// On the client the state is returned unchanged; shapes are only computed on the server.
		return world.isRemote ? ns : new RailState(this, world, blockPos, ns).place(world.isBlockPowered(blockPos), flag).getState();
	}

	@Override
	public int getMobilityFlag() {
		return 0;
	}

	@Override
	public BlockLayer getRenderLayer() {
		return BlockLayer.CUTOUT;
	}

	@Override
	public void breakBlock(final World world, final BlockPos blockPos, final NodeAttributes ns) {
		super.breakBlock(world, blockPos, ns);
		// An ascending rail also notifies around the position above, where the slope reaches.
		if (((RailDirection) ns.getSortKey(getShapeProperty())).isAscending()) {
			world.notifyNeighborsOfStateChange(blockPos.up(), this);
		}
		if (powered) {
			world.notifyNeighborsOfStateChange(blockPos, this);
			world.notifyNeighborsOfStateChange(blockPos.down(), this);
		}
	}

	public abstract Property getShapeProperty();

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean canPlaceBlockAt(final World world, final BlockPos blockPos) {
		// This uses the same rule as the first break check in neighborChanged.
		return World.doesBlockHaveSolidTopSurface(world, blockPos.down());
	}
}
