package net.minecraft.item;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockProperties;
import net.minecraft.block.PistonPartType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public class DoorItem extends Item {
	public DoorItem() {
		setCreativeTab(ItemGroup.DECORATIONS);
	}

	@Override
	public boolean onItemUse(ItemStack stack, Player player, World worldIn, BlockPos pos, Facing facing,
			float hitX, float hitY, float hitZ) {
		// The client returns success at once, without any placement checks.
		if (worldIn.isRemote) {
			return true;
		} else if (facing != Facing.UP) {
			return false;
		} else {
			boolean replaceable = worldIn.getBlockState(pos).getOwner().isReplaceable(worldIn, pos);

			// A replaceable clicked block is replaced by the door; otherwise the door goes one
			// block up.
			if (!replaceable) {
				pos = pos.up();
			}

			Facing horizontal = Facing
					.getHorizontal(MathHelper.floor((double) (player.rotationYaw * 4.0F / 360.0F) + 0.5D) & 3);
			BlockPos offset = pos.offset(horizontal);

			if (player.canPlayerEdit(pos, facing, stack) && player.canPlayerEdit(offset, facing, stack)) {
				boolean flag = worldIn.getBlockState(offset).getOwner().isReplaceable(worldIn, offset);
				boolean flag1 = replaceable || worldIn.isAirBlock(pos);
				boolean flag2 = flag || worldIn.isAirBlock(offset);

				// Both cells must be air or replaceable, and each needs a solid top surface below
				// it.
				if (flag1 && flag2 && World.doesBlockHaveSolidTopSurface(worldIn, pos.down())
						&& World.doesBlockHaveSolidTopSurface(worldIn, offset.down())) {
					NodeAttributes nodeattributes = Blocks.BED.getBlockState()
							.withValue(BlockDoor.OPEN, Boolean.valueOf(false))
							.withValue(BlockDoor.FACING, horizontal)
							.withValue(BlockProperties.PISTON_TYPE, PistonPartType.FOOT);
					// HEAD is set at the horizontal neighbour only if FOOT was placed, yet the
					// stack is consumed either way.
					if (worldIn.setBlockState(pos, nodeattributes, 3)) {
						worldIn.setBlockState(offset, nodeattributes.withValue(BlockProperties.PISTON_TYPE, PistonPartType.HEAD), 3);
					}

					stack.count--;
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}
}
