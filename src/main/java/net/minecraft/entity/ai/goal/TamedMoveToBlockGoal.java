package net.minecraft.entity.ai.goal;

import net.minecraft.block.Block;
import net.minecraft.block.BlockProperties;
import net.minecraft.block.PistonPartType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Moves a tamed animal that is not sitting onto a chest nobody is viewing, a bed's foot, or the seat block
 * the tree leaves unnamed (Blocks.tamedSeatBlock), within a search range of 8.
 */
public class TamedMoveToBlockGoal extends MoveToBlockGoal
{
	private final TameableEntity tameable;

	public TamedMoveToBlockGoal(TameableEntity tameable, double speed)
	{
		super(tameable, speed, 8);
		this.tameable = tameable;
	}

	@Override
	public boolean canUse()
	{
		return this.tameable.isTamed() && !this.tameable.isSitting() && super.canUse();
	}

	@Override
	public boolean canContinueToUse()
	{
		return super.canContinueToUse();
	}

	@Override
	public void start()
	{
		super.start();
		this.tameable.getAISit().setCanSleep(false);
	}

	@Override
	public void stop()
	{
		super.stop();
		this.tameable.setSitting(false);
	}

	@Override
	public void tick()
	{
		super.tick();
		this.tameable.getAISit().setCanSleep(false);

		// The animal sits only while above the destination; elsewhere it is kept standing.
		if (!this.isAboveDestination())
		{
			this.tameable.setSitting(false);
		}
		else if (!this.tameable.isSitting())
		{
			this.tameable.setSitting(true);
		}
	}

	@Override
	protected boolean shouldMoveTo(World world, BlockPos pos)
	{
		// A position is rejected if the block above it is not loaded.
		if (!world.isBlockLoaded(pos.up()))
		{
			return false;
		}
		else
		{
			NodeAttributes state = world.getBlockState(pos);
			Block block = state.getOwner();

			if (block == Blocks.CHEST)
			{
				TileEntity tileEntity = world.getTileEntity(pos);

				// Only chests nobody is currently looking into
				if (tileEntity instanceof ChestTileEntity && ((ChestTileEntity)tileEntity).viewerCount < 1)
				{
					return true;
				}
			}
			else
			{
				if (block == Blocks.tamedSeatBlock)
				{
					return true;
				}

				if (block == Blocks.BED)
				{
					// Only the bed's foot qualifies.
					if (state.getSortKey(BlockProperties.PISTON_TYPE) != PistonPartType.HEAD)
					{
						return true;
					}
				}
			}

			return false;
		}
	}
}
