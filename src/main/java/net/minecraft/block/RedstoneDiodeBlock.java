package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Axis;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class RedstoneDiodeBlock extends BlockDirectional
{
	protected final boolean isOn;

	protected RedstoneDiodeBlock(boolean on)
	{super(Material.CIRCUITS);
		this.isOn = on;
		// Slab one eighth of a block high.
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	@Override
	public boolean isOpaqueCube()
	{
		return false;
	}

	@Override
	public boolean canPlaceBlockAt(World world, BlockPos pos)
	{
		return World.doesBlockHaveSolidTopSurface(world, pos.down()) ? super.canPlaceBlockAt(world, pos) : false;
	}

	public boolean isSupported(World world, BlockPos pos)
	{
		return World.doesBlockHaveSolidTopSurface(world, pos.down());
	}

	@Override
	public void updateTick(World world, BlockPos pos, NodeAttributes state, Random rand)
	{
	}

	@Override
	public void randomTick(World world, BlockPos pos, NodeAttributes state, Random rand)
	{
		if (!this.shouldSkipUpdate(world, pos, state))
		{
			boolean flag = this.isInputPowered(world, pos, state);

			// An on diode without input switches off. An off diode always switches on, and without
			// input it also schedules a tick after getDelayTicks.
			if (this.isOn && !flag)
			{
				world.setBlockState(pos, getOffState(state), 2);
			}
			else if (!this.isOn)
			{
				world.setBlockState(pos, getOnState(state), 2);

				if (!flag)
				{
					world.scheduleUpdate(pos, getOnState(state).getOwner(), getDelayTicks(state), -1);
				}
			}
		}
	}

	@Override
	public boolean shouldSideBeRendered(IBlockAccess access, BlockPos pos, Facing facing)
	{
		// Top and bottom faces are never drawn.
		return facing.getAxis() != Axis.Y;
	}

	protected boolean isEnabled(NodeAttributes state)
	{
		return this.isOn;
	}

	@Override
	public int getWeakPower(IBlockAccess access, BlockPos pos, NodeAttributes state, Facing facing)
	{
		return this.getStrongPower(access, pos, state, facing);
	}

	@Override
	public int getStrongPower(IBlockAccess access, BlockPos pos, NodeAttributes state, Facing facing)
	{
		// Output is nonzero only while enabled and only toward the side equal to FACING; every
		// other side gets 0.
		return !this.isEnabled(state) ? 0 : state.getSortKey(FACING) == facing ? this.getMaxPower(access, pos, state) : 0;
	}

	@Override
	public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block block)
	{
		// Without a solid top below, the diode drops, clears, and notifies around each of its six
		// neighbors.
		if (!this.isSupported(world, pos))
		{
			this.dropBlockAsItem(world, pos, state, 0);
			world.setBlockToAir(pos);

			for (Facing enumfacing : Facing.values())
			{
				world.notifyNeighborsOfStateChange(pos.offset(enumfacing), this);
			}
		}
		else
		{
			this.scheduleUpdate(world, pos, state);
		}
	}

	protected void scheduleUpdate(World world, BlockPos pos, NodeAttributes state)
	{
		if (!this.shouldSkipUpdate(world, pos, state))
		{
			boolean flag = this.isInputPowered(world, pos, state);

			// Schedules only when the on/off state disagrees with the input and no tick is already
			// pending for this block, so repeated neighbor changes queue at most one.
			if ((this.isOn && !flag || !this.isOn && flag) && !world.isUpdateScheduled(pos, this))
			{
				// The last scheduleUpdate argument is -3 while locked, -2 while on, and -1
				// otherwise.
				int i = -1;

				if (this.isLocked(world, pos, state))
				{
					i = -3;
				}
				else if (this.isOn)
				{
					i = -2;
				}

				world.scheduleUpdate(pos, this, this.getDelay(state), i);
			}
		}
	}

	public boolean shouldSkipUpdate(IBlockAccess access, BlockPos pos, NodeAttributes state)
	{
		return false;
	}

	protected boolean isInputPowered(World world, BlockPos pos, NodeAttributes state)
	{
		return this.getInputPower(world, pos, state) > 0;
	}

	protected int getInputPower(World world, BlockPos pos, NodeAttributes state)
	{
		Facing enumfacing = (Facing) state.getSortKey(FACING);
		BlockPos blockpos = pos.offset(enumfacing);
		int i = world.getRedstonePower(blockpos, enumfacing);

		// Power of 15 or more is already the maximum, so the wire lookup is skipped. Otherwise an
		// adjacent wire's POWER can raise it: world power 0 and wire POWER 7 give 7.
		if (i >= 15)
		{
			return i;
		}
		else
		{
			NodeAttributes iblockstate = world.getBlockState(blockpos);
			return Math.max(i, iblockstate.getOwner() == Blocks.REDSTONE_WIRE ? (Integer)iblockstate.getSortKey(RedstoneWireBlock2.POWER) : 0);
		}
	}

	protected int getPowerOnSides(IBlockAccess access, BlockPos pos, NodeAttributes state)
	{
		Facing enumfacing = (Facing) state.getSortKey(FACING);
		Facing enumfacing1 = enumfacing.rotateY();
		Facing enumfacing2 = enumfacing.rotateYCCW();
		// The larger of the two horizontal neighbors at right angles to FACING.
		return Math.max(this.getPowerOnSide(access, pos.offset(enumfacing1), enumfacing1), this.getPowerOnSide(access, pos.offset(enumfacing2), enumfacing2));
	}

	protected int getPowerOnSide(IBlockAccess access, BlockPos pos, Facing side)
	{
		NodeAttributes iblockstate = access.getBlockState(pos);
		Block block = iblockstate.getOwner();
		// Wire power comes from its POWER value, other connectable blocks give strong power toward
		// side, and anything else gives 0.
		return this.canConnectTo(block) ? (block == Blocks.REDSTONE_WIRE ? (Integer)iblockstate.getSortKey(RedstoneWireBlock2.POWER) : access.getStrongPower(pos, side)) : 0;
	}

	@Override
	public boolean isFullCube()
	{
		return false;
	}

	protected boolean canConnectTo(Block block)
	{
		return block.isReplaceable();
	}

	protected int getMaxPower(IBlockAccess access, BlockPos pos, NodeAttributes state)
	{
		return 15;
	}

	public static boolean isDiode(Block block)
	{
		// True for a block in either repeater's on/off pair.
		return Blocks.UNPOWERED_REPEATER.isDiodeBlockState(block) || Blocks.POWERED_REPEATER.isDiodeBlockState(block);
	}

	public boolean isDiodeBlockState(Block block)
	{
		return block == getOnState(getBlockState()).getOwner() || block == getOffState(getBlockState()).getOwner();
	}

	public boolean isLocked(World world, BlockPos pos, NodeAttributes state)
	{
		return false;
	}

	protected int getDelayTicks(NodeAttributes state)
	{
		return this.getDelay(state);
	}

	protected abstract int getDelay(NodeAttributes state);

	protected abstract NodeAttributes getOnState(NodeAttributes state);

	protected abstract NodeAttributes getOffState(NodeAttributes state);

	@Override
	public boolean isAssociatedBlock(Block otherBlock)
	{
		return this.isDiodeBlockState(otherBlock);
	}

	@Override
	public boolean isReplaceable()
	{
		return true;
	}

	@Override
	public void onBlockPlacedBy(World world, BlockPos pos, NodeAttributes state, LivingBase placer, ItemStack stack)
	{
		if (this.isInputPowered(world, pos, state))
		{
			// Power present at placement gets a tick one tick later.
			world.scheduleUpdate(pos, this, 1);
		}
	}

	@Override
	public void onBlockDestroyedByExplosion(World world, BlockPos pos, NodeAttributes state)
	{
		this.updateState(world, pos, state);
	}

	protected void updateState(World world, BlockPos pos, NodeAttributes state)
	{
		Facing enumfacing = (Facing) state.getSortKey(FACING);
		// Notifies the block behind the diode and that block's neighbors, except the side pointing
		// back at this diode.
		BlockPos blockpos = pos.offset(enumfacing.getOpposite());
		world.notifyNeighbors(blockpos, this);
		world.notifyNeighborsOfStateExcept(blockpos, this, enumfacing);
	}

	@Override
	public void onBlockAdded(World world, BlockPos pos, NodeAttributes state)
	{
		if (this.isOn)
		{
			for (Facing enumfacing : Facing.values())
			{
				world.notifyNeighborsOfStateChange(pos.offset(enumfacing), this);
			}
		}

		super.onBlockAdded(world, pos, state);
	}

	@Override
	public NodeAttributes getStateForPlacement(World world, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingBase placer)
	{
		// Faces opposite to the placer's horizontal facing.
		return this.getBlockState().withValue(FACING, placer.getHorizontalFacing().getOpposite());
	}

	@Override
	public BlockLayer getRenderLayer()
	{
		return BlockLayer.CUTOUT;
	}
}
