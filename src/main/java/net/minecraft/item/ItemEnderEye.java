package net.minecraft.item;

import net.minecraft.block.BlockEndPortalFrame;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.stats.StatList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.painting.EntityEyeOfEnder;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EnumParticleTypes;
import net.minecraft.resources.Facing;
import net.minecraft.resources.HitType;
import net.minecraft.resources.HitResult;
import net.minecraft.world.World;

public class ItemEnderEye extends Item {
	public ItemEnderEye() {
		setCreativeTab(ItemGroup.MISC);
	}

	@Override
	public boolean onItemUse(ItemStack stack, Player playerIn, World worldIn, BlockPos pos, Facing side, float hitX,
			float hitY, float hitZ) {
		NodeAttributes iblockstate = worldIn.getBlockState(pos);
		// Only a frame without an eye accepts one. Edit permission is checked on the block next to
		// the clicked side.
		if (playerIn.canPlayerEdit(pos.offset(side), side, stack)
				&& iblockstate.getOwner() == Blocks.END_PORTAL_FRAME && !((Boolean) iblockstate.getSortKey(BlockEndPortalFrame.EYE)).booleanValue()) {
			// The client reports success without changing anything; the server places the eye.
			if (worldIn.isRemote)
				return true;
			worldIn.setBlockState(pos, iblockstate.withValue(BlockEndPortalFrame.EYE, Boolean.valueOf(true)), 2);
			worldIn.notifyNeighborsOfStateChange(pos, Blocks.END_PORTAL_FRAME);
			// The eye is consumed even in creative mode, unlike the throw path.
			--stack.count;
			for (int i = 0; i < 16; ++i) {
				// Smoke spreads between 5/16 and 11/16 across the block, 13/16 above its base.
				double d0 = pos.getX() + (5.0F + itemRand.nextFloat() * 6.0F) / 16.0F;
				double d1 = pos.getY() + 0.8125F;
				double d2 = pos.getZ() + (5.0F + itemRand.nextFloat() * 6.0F) / 16.0F;
				double d3 = 0.0D;
				double d4 = 0.0D;
				double d5 = 0.0D;
				worldIn.spawnParticle(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, d3, d4, d5, new int[0]);
			}
			Facing enumfacing = (Facing) iblockstate
					.getSortKey(BlockEndPortalFrame.FACING);
			int l = 0;
			int j = 0;
			boolean flag = false;
			boolean flag1 = true;
			// enumfacing1 runs along the frame row, and enumfacing points across the portal
			// interior.
			Facing enumfacing1 = enumfacing.rotateY();
			// Find the three-frame row containing this frame; every frame in it must have an eye
			for (int k = -2; k <= 2; ++k) {
				BlockPos blockpos = pos.offset(enumfacing1, k);
				NodeAttributes iblockstate1 = worldIn.getBlockState(blockpos);
				if (iblockstate1.getOwner() == Blocks.END_PORTAL_FRAME) {
					if (!((Boolean) iblockstate1.getSortKey(BlockEndPortalFrame.EYE)).booleanValue()) {
						flag1 = false;
						break;
					}
					j = k;
					if (!flag) {
						l = k;
						flag = true;
					}
				}
			}
			// j == l + 2 means the frames span exactly three positions, for example l = -1 and j =
			// 1.
			if (flag1 && j == l + 2) {
				// Check the opposite row and both side rows, then fill the 3x3 interior with portal blocks
				BlockPos blockpos1 = pos.offset(enumfacing, 4);
				for (int j1 = l; j1 <= j; ++j1) {
					BlockPos blockpos2 = blockpos1.offset(enumfacing1, j1);
					NodeAttributes iblockstate2 = worldIn
							.getBlockState(blockpos2);
					if (iblockstate2.getOwner() != Blocks.END_PORTAL_FRAME
							|| !((Boolean) iblockstate2.getSortKey(BlockEndPortalFrame.EYE)).booleanValue()) {
						flag1 = false;
						break;
					}
				}
				// k1 takes only l-1 and j+1 (a step of 4). These are the side rows just outside
				// each end, each checked at depths 1 to 3. With l = -1, k1 is -2 and then 2.
				for (int k1 = l - 1; k1 <= j + 1; k1 += 4) {
					blockpos1 = pos.offset(enumfacing1, k1);
					for (int i1 = 1; i1 <= 3; ++i1) {
						BlockPos blockpos3 = blockpos1.offset(enumfacing, i1);
						NodeAttributes iblockstate3 = worldIn
								.getBlockState(blockpos3);
						if (iblockstate3.getOwner() != Blocks.END_PORTAL_FRAME
								|| !((Boolean) iblockstate3.getSortKey(BlockEndPortalFrame.EYE)).booleanValue()) {
							flag1 = false;
							break;
						}
					}
				}
				// The portal appears only if every check passed. Either way the eye was placed, so
				// true is returned.
				if (flag1) {
					for (int l1 = l; l1 <= j; ++l1) {
						BlockPos blockpos4 = pos.offset(enumfacing1, l1);
						for (int i2 = 1; i2 <= 3; ++i2) {
							BlockPos blockpos5 = blockpos4.offset(enumfacing, i2);
							worldIn.setBlockState(blockpos5, Blocks.END_PORTAL.getBlockState(), 2);
						}
					}
				}
				return true;
			}
			return true;
		}
		return false;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStackIn, World worldIn, Player playerIn) {
		HitResult movingobjectposition = rayTrace(worldIn, playerIn, false);
		// Aiming at a frame returns the stack unchanged, so the eye is not thrown.
		if (movingobjectposition != null && movingobjectposition.type == HitType.BLOCK && worldIn
				.getBlockState(movingobjectposition.getBlockPos()).getOwner() == Blocks.END_PORTAL_FRAME)
			return itemStackIn;
		if (!worldIn.isRemote) {
			BlockPos blockpos = worldIn.findNearestStructure("Stronghold", new BlockPos(playerIn));
			// If no stronghold is found, nothing is thrown or consumed.
			if (blockpos != null) {
				EntityEyeOfEnder entityendereye = new EntityEyeOfEnder(worldIn, playerIn.posX, playerIn.posY,
						playerIn.posZ);
				entityendereye.setTargetBlock(blockpos);
				worldIn.spawnEntityInWorld((Entity) entityendereye);
				worldIn.playSoundAtEntity((Entity) playerIn, "random.bow", 0.5F,
						0.4F / (itemRand.nextFloat() * 0.4F + 0.8F));
				worldIn.playEvent(1002, new BlockPos(playerIn), 0);
				if (!playerIn.abilities.instabuild)
					--itemStackIn.count;
				playerIn.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
			}
		}
		return itemStackIn;
	}
}
