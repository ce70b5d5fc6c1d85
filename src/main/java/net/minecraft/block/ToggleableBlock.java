package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ToggleableBlock extends Block
{
	private final boolean enabled;

	public ToggleableBlock(boolean mode)
	{super(Material.REDSTONE_LIGHT);
		this.enabled = mode;

		if (mode)
		{
			this.setLightLevel(1.0F);
		}
	}

	@Override
	public void onBlockAdded(World world, BlockPos pos, NodeAttributes state)
	{
		// State changes run only when isRemote is false.
		if (!world.isRemote)
		{
			if (this.enabled && !world.isBlockPowered(pos))
			{
				world.setBlockState(pos, Blocks.REDSTONE_LAMP.getBlockState(), 2);
			}
			else if (!this.enabled && world.isBlockPowered(pos))
			{
				world.setBlockState(pos, Blocks.LIT_REDSTONE_LAMP.getBlockState(), 2);
			}
		}
	}

	@Override
	public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block block)
	{
		if (!world.isRemote)
		{
			// Turning off waits 4 ticks, but turning on happens at once.
			if (this.enabled && !world.isBlockPowered(pos))
			{
				world.scheduleUpdate(pos, this, 4);
			}
			else if (!this.enabled && world.isBlockPowered(pos))
			{
				world.setBlockState(pos, Blocks.LIT_REDSTONE_LAMP.getBlockState(), 2);
			}
		}
	}

	@Override
	public void randomTick(World world, BlockPos pos, NodeAttributes state, Random rand)
	{
		// A random tick only turns an unpowered lit torch off.
		if (!world.isRemote && this.enabled && !world.isBlockPowered(pos))
		{
			world.setBlockState(pos, Blocks.REDSTONE_LAMP.getBlockState(), 2);
		}
	}

	@Override
	public Item getItemDropped(NodeAttributes state, Random rand, int fortune)
	{
		// Drops, picks and stacks always use the unlit torch, whatever the current state.
		return Item.getItemFromBlock(Blocks.REDSTONE_LAMP);
	}

	@Override
	public Item getPickBlockItem(World world, BlockPos pos)
	{
		return Item.getItemFromBlock(Blocks.REDSTONE_LAMP);
	}

	@Override
	protected ItemStack createStackedBlock(NodeAttributes state)
	{
		return new ItemStack(Blocks.REDSTONE_LAMP);
	}
}
