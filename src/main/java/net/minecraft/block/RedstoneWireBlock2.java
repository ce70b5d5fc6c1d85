package net.minecraft.block;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Plane;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class RedstoneWireBlock2 extends Block {
	public static final PropertyEnum NORTH = PropertyEnum.create("north", SideType.class);
	public static final PropertyEnum EAST = PropertyEnum.create("east", SideType.class);
	public static final PropertyEnum SOUTH = PropertyEnum.create("south", SideType.class);
	public static final PropertyEnum WEST = PropertyEnum.create("west", SideType.class);
	public static final PropertyInteger POWER = PropertyInteger.create("power", 0, 15); // interesting, (0,15) rather than (1,16)!
	private boolean wiresGivePower = true;
	private final Set blocksNeedingUpdate = Sets.newHashSet();

	/**
	 * Initializes a redstone wire!
	 */
	public RedstoneWireBlock2() {
		super(Material.CIRCUITS);
		setDefaultState(blockState.getDefaultState().withValue(NORTH, SideType.NONE).withValue(EAST, SideType.NONE).withValue(SOUTH, SideType.NONE).withValue(WEST, SideType.NONE)
			.withValue(POWER, 0));
		// The box is one pixel (1/16) tall.
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, (1.0F / 16.0F), 1.0F);
	}

	@Override
	public NodeAttributes getActualState(NodeAttributes state, IBlockAccess access, BlockPos pos) {
		return state.withValue(WEST, this.getWireSide(access, pos, Facing.WEST)).withValue(EAST, this.getWireSide(access, pos, Facing.EAST)).withValue(NORTH, this.getWireSide(access, pos, Facing.NORTH)).withValue(SOUTH, this.getWireSide(access, pos, Facing.SOUTH));
	}

	private SideType getWireSide(IBlockAccess access, BlockPos pos, Facing facing) {
		BlockPos neighborPos = pos.offset(facing);
		Block neighbor = access.getBlockState(pos.offset(facing)).getOwner();
		// SIDE when the neighbour connects on this face, or is not a cube and has a conductor
		// below it. UP when the neighbour is a cube with a conductor on top and no cube is above
		// this wire.
		return !canConnectOnSide(access.getBlockState(neighborPos), facing) && (neighbor.isBlockNormalCube() || !isConductor(access.getBlockState(neighborPos.down())))
			? (!access.getBlockState(pos.up()).getOwner().isBlockNormalCube() && neighbor.isBlockNormalCube() && isConductor(access.getBlockState(neighborPos.up())) ? SideType.UP : SideType.NONE) : SideType.SIDE;
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, NodeAttributes state) {
		return null;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public int colorMultiplier(IBlockAccess access, BlockPos pos, int facing) {
		NodeAttributes state = access.getBlockState(pos);
		return state.getOwner() != this ? super.colorMultiplier(access, pos, facing) : getColorForPower(((Integer) state.getSortKey(POWER)).intValue());
	}

	@Override
	public boolean canPlaceBlockAt(World world, BlockPos pos) {
		return World.doesBlockHaveSolidTopSurface(world, pos.down()) || world.getBlockState(pos.down()).getOwner() == Blocks.GLOWSTONE;
	}

	private NodeAttributes updatePower(World world, BlockPos pos, NodeAttributes state) {
		NodeAttributes currentChanges = this.calculateCurrentChanges(world, pos, pos, state);
		// Notifying can reach neighborChanged on other wires, which calls updatePower again and
		// adds to the same set. Working from a copy, cleared first, keeps that from disturbing
		// this loop.
		List list = Lists.newArrayList(this.blocksNeedingUpdate);
		this.blocksNeedingUpdate.clear();
		for (BlockPos relative : (List<BlockPos>) list) {
			world.notifyNeighborsOfStateChange(relative, this);
		}
		return currentChanges;
	}

	// Recomputes the wire's power from its surroundings and queues the positions that need notifying
	private NodeAttributes calculateCurrentChanges(World world, BlockPos pos, BlockPos pos2, NodeAttributes state) {
		NodeAttributes originalState = state;
		int color = ((Integer) state.getSortKey(POWER)).intValue(), maxPower = this.getMaxCurrentStrength(world, pos2, 0);
		// Wire output is switched off while the world is asked for power at this position, so
		// other wires (this block instance included) report 0. Only non-wire sources are counted.
		this.wiresGivePower = false;
		int maxPowerToPos = world.isBlockIndirectlyGettingPowered(pos);
		this.wiresGivePower = true;
		if (maxPowerToPos > 0 && maxPowerToPos > maxPower - 1) {
			maxPower = maxPowerToPos;
		}
		int maxPerimeterPower = 0;
		for (Facing facing : (Iterable<Facing>) Plane.HORIZONTAL) {
			BlockPos relative = pos.offset(facing);
			// Skips the column of pos2. When pos equals pos2 no offset can match, so all four
			// sides are read.
			boolean not2Block = relative.getX() != pos2.getX() || relative.getZ() != pos2.getZ();
			if (not2Block) {
				maxPerimeterPower = this.getMaxCurrentStrength(world, relative, maxPerimeterPower);
			}
			// A wire one block higher counts only when the neighbour is a cube and nothing solid
			// sits above this wire. Otherwise a wire one block lower counts through a non-cube
			// neighbour.
			if (world.getBlockState(relative).getOwner().isNormalCube() && !world.getBlockState(pos.up()).getOwner().isNormalCube()) {
				if (not2Block && pos.getY() >= pos2.getY()) {
					maxPerimeterPower = this.getMaxCurrentStrength(world, relative.up(), maxPerimeterPower);
				}
			} else if (!world.getBlockState(relative).getOwner().isNormalCube() && not2Block && pos.getY() <= pos2.getY()) {
				maxPerimeterPower = this.getMaxCurrentStrength(world, relative.down(), maxPerimeterPower);
			}
		}
		// Each wire step loses one level. A neighbouring wire at 15 gives 14 here, and a wire at 0
		// stays 0 rather than going negative.
		if (maxPerimeterPower > maxPower) {
			maxPower = maxPerimeterPower - 1;
		} else if (maxPower > 0) {
			maxPower--;
		} else {
			maxPower = 0;
		}
		// External power replaces the wire-derived value when it is at least as high.
		if (maxPowerToPos > maxPower - 1) {
			maxPower = maxPowerToPos;
		}
		if (color != maxPower) {
			state = state.withValue(POWER, maxPower);
			// Writes only if the world still holds the state passed in. After breakBlock this
			// keeps the recalculation from putting the wire back. Flag 2 updates clients without
			// notifying neighbours; those notifications are queued below.
			if (world.getBlockState(pos) == originalState) {
				world.setBlockState(pos, state, 2);
			}
			// The position and all six neighbours are queued. The set drops duplicates when
			// several wires queue the same block.
			this.blocksNeedingUpdate.add(pos);
			Facing[] facings;
			int count = (facings = Facing.values()).length;
			for (int index = 0; index < count; index++) {
				Facing facing = facings[index];
				this.blocksNeedingUpdate.add(pos.offset(facing));
			}
		}
		return state;
	}

	private void updateWireNeighbors(World world, BlockPos pos) {
		if (world.getBlockState(pos).getOwner() != this) {
			return;
		}
		world.notifyNeighborsOfStateChange(pos, this);
		Facing[] facings;
		int count = (facings = Facing.values()).length;
		for (int index = 0; index < count; index++) {
			Facing facing = facings[index];
			world.notifyNeighborsOfStateChange(pos.offset(facing), this);
		}
	}

	@Override
	public void onBlockDestroyedByExplosion(World world, BlockPos pos, NodeAttributes state) {
		if (!world.isRemote) {
			this.updatePower(world, pos, state);
			for (Facing facing : (Iterable<Facing>) Plane.VERTICAL) {
				world.notifyNeighborsOfStateChange(pos.offset(facing), this);
			}
			for (Facing facing : (Iterable<Facing>) Plane.HORIZONTAL) {
				// Wires beside, above a cube, or below a non-cube neighbour are told to recheck.
				// Positions without wire are ignored.
				this.updateWireNeighbors(world, pos.offset(facing));
			}
			for (Facing facing : (Iterable<Facing>) Plane.HORIZONTAL) {
				BlockPos relative = pos.offset(facing);
				if (world.getBlockState(relative).getOwner().isNormalCube()) {
					this.updateWireNeighbors(world, relative.up());
				} else {
					this.updateWireNeighbors(world, relative.down());
				}
			}
		}
	}

	@Override
	public void breakBlock(World world, BlockPos pos, NodeAttributes state) {
		super.breakBlock(world, pos, state);
		if (!world.isRemote) {
			Facing[] facings;
			int count = (facings = Facing.values()).length;
			for (int index = 0; index < count; index++) {
				Facing facing = facings[index];
				world.notifyNeighborsOfStateChange(pos.offset(facing), this);
			}
			this.updatePower(world, pos, state);
			for (Facing facing : (Iterable<Facing>) Plane.HORIZONTAL) {
				this.updateWireNeighbors(world, pos.offset(facing));
			}
			for (Facing facing : (Iterable<Facing>) Plane.HORIZONTAL) {
				BlockPos relative = pos.offset(facing);
				if (world.getBlockState(relative).getOwner().isNormalCube()) {
					this.updateWireNeighbors(world, relative.up());
				} else {
					this.updateWireNeighbors(world, relative.down());
				}
			}
		}
	}

	private int getMaxCurrentStrength(World world, BlockPos pos, int strength) {
		// Returns the larger of strength and the wire power at pos. A non-wire position leaves
		// strength unchanged.
		return world.getBlockState(pos).getOwner() != this ? strength : (((Integer) world.getBlockState(pos).getSortKey(POWER)).intValue() > strength ? ((Integer) world.getBlockState(pos).getSortKey(POWER)).intValue() : strength);
	}

	@Override
	public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block block) {
		if (!world.isRemote) {
			// When the wire loses its support it drops as an item and is removed instead of
			// recalculating.
			if (this.canPlaceBlockAt(world, pos)) {
				this.updatePower(world, pos, state);
			} else {
				this.dropBlockAsItem(world, pos, state, 0);
				world.setBlockToAir(pos);
			}
		}
	}

	@Override
	public Item getItemDropped(NodeAttributes state, Random rand, int fortune) {
		return Items.redstone;
	}

	@Override
	public int getWeakPower(IBlockAccess access, BlockPos pos, NodeAttributes state, Facing facing) {
		return !this.wiresGivePower ? 0 : this.getWirePower(access, pos, state, facing);
	}

	public int getWirePower(IBlockAccess access, BlockPos pos, NodeAttributes state, Facing facing) {
		if (!this.wiresGivePower) {
			return 0;
		}
		int color = ((Integer) state.getSortKey(POWER)).intValue();
		if (color == 0) {
			return 0;
		}
		if (facing == Facing.UP) {
			return color;
		}
		EnumSet set = EnumSet.noneOf(Facing.class);
		for (Facing facing2 : (Iterable<Facing>) Plane.HORIZONTAL) {
			if (this.canConnectToSide(access, pos, facing2)) {
				set.add(facing2);
			}
		}
		// A wire with no horizontal connections powers every horizontal face. Otherwise a face
		// gets power only if it is connected and neither side at right angles to it is. DOWN
		// always gets 0 here.
		return facing.getAxis().isHorizontal() && set.isEmpty() ? color : (set.contains(facing) && !set.contains(facing.rotateYCCW()) && !set.contains(facing.rotateY()) ? color : 0);
	}

	private boolean canConnectToSide(IBlockAccess access, BlockPos pos, Facing facing) {
		BlockPos relative = pos.offset(facing);
		NodeAttributes state = access.getBlockState(relative);
		Block owner = state.getOwner();
		boolean normal = owner.isNormalCube();
		// Connects by stepping up over a cube, by a conductor on the side, by a powered repeater
		// facing this way, or by stepping down past a non-cube.
		return !access.getBlockState(pos.up()).getOwner().isNormalCube() && normal && canConnectTo(access, relative.up()) || canConnectOnSide(state, facing) || owner == Blocks.POWERED_REPEATER && state.getSortKey(BlockDirectional.FACING) == facing || !normal && canConnectTo(access, relative.down());
	}

	protected static boolean canConnectTo(IBlockAccess access, BlockPos pos) {
		return isConductor(access.getBlockState(pos));
	}

	protected static boolean isConductor(NodeAttributes state) {
		// With a null face, diodes and replaceable blocks both fail in canConnectOnSide, so only
		// redstone wire counts.
		return canConnectOnSide(state, (Facing) null);
	}

	protected static boolean canConnectOnSide(NodeAttributes state, Facing facing) {
		Block owner = state.getOwner();
		if (owner == Blocks.REDSTONE_WIRE) {
			return true;
		}
		if (Blocks.UNPOWERED_REPEATER.isDiodeBlockState(owner)) {
			Facing facing2 = (Facing) state.getSortKey(RedstoneRepeaterBlock.FACING);
			// Diodes connect only along the axis they face.
			return facing2 == facing || facing2.getOpposite() == facing;
		}
		return owner.isReplaceable() && facing != null;
	}

	@Override
	public boolean isReplaceable() {
		return this.wiresGivePower;
	}

	private int getColorForPower(int power) {
		// Power 15 gives full red and no blue. Power 0 is forced to red 0.3, about 76, with green
		// and blue 0.
		float f = power / 15.0F;
		float f1 = f * 0.6F + 0.4F;
		if (power == 0) {
			f1 = 0.3F;
		}
		float f2 = f * f * 0.7F - 0.5F;
		float f3 = f * f * 0.6F - 0.7F;
		if (f2 < 0.0F) {
			f2 = 0.0F;
		}
		if (f3 < 0.0F) {
			f3 = 0.0F;
		}
		return 0xFF000000 | MathHelper.clamp((int) (f1 * 255.0F), 0, 255) << 16 | MathHelper.clamp((int) (f2 * 255.0F), 0, 255) << 8 | MathHelper.clamp((int) (f3 * 255.0F), 0, 255);
	}

	/**
	 * A randomly called display update to be able to add particles or other items for display
	 */
	@Override
	public void displayTick(World world, BlockPos pos, NodeAttributes state, Random rand) {
		int strength = ((Integer) state.getSortKey(POWER)).intValue();
		if (strength != 0) {
			// Particles jitter up to 0.1 around the centre, at the wire's 1/16 height.
			double d0 = pos.getX() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2;
			double d1 = pos.getY() + 1F / 16F;
			double d2 = pos.getZ() + 0.5D + (rand.nextFloat() - 0.5D) * 0.2;
			float f = strength / 15F;
			float f1 = f * 0.6F + 0.4F;
			// Same colour curve as getColorForPower. Power 0 never reaches here.
			float f2 = Math.max(0.0F, f * f * 0.7F - 0.5F);
			float f3 = Math.max(0.0F, f * f * 0.6F - 0.7F);
			world.spawnParticle(EnumParticleTypes.REDSTONE, d0, d1, d2, f1, f2, f3, new int[0]);
		}
	}

	@Override
	public Item getPickBlockItem(World world, BlockPos pos) {
		return Items.redstone;
	}

	@Override
	public BlockLayer getRenderLayer() {
		return BlockLayer.CUTOUT;
	}

	@Override
	public NodeAttributes getStateFromMeta(int power) {
		// Metadata holds only the power, 0 to 15. Side connections come from getActualState.
		return this.getBlockState().withValue(POWER, power);
	}

	@Override
	public int getMetaFromState(NodeAttributes state) {
		return ((Integer) state.getSortKey(POWER)).intValue();
	}

	@Override
	protected BlockState createBlockState() {
		return new BlockState(this, NORTH, EAST, SOUTH, WEST, POWER);
	}
}
