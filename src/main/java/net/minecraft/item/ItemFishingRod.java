package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.stats.StatList;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.passive.Pig;
import net.minecraft.world.World;

public class ItemFishingRod extends Item {
	public ItemFishingRod() {
		this.setCreativeTab(ItemGroup.TRANSPORTATION);
		this.setMaxStackSize(1);
		this.setMaxDamage(25);
	}

	@Override
	public boolean isFull3D() {
		return true;
	}

	@Override
	public boolean shouldRotateAroundWhenRendering() {
		return true;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		if(player.isRiding() && player.ridingEntity instanceof Pig) {
			Pig pig = (Pig)player.ridingEntity;

			// A boost costs 7 durability and needs at least 7 left. With max 25 and damage 19, 6
			// remain, so there is no boost.
			if(pig.getSteeringController().canReset() && stack.getMaxDamage() - stack.getMetadata() >= 7) {
				pig.getSteeringController().startRunning();
				stack.damageItem(7, player);

				// A count of 0 means the rod broke. A fresh rod carries over the old tag.
				if(stack.count == 0) {
					ItemStack newStack = new ItemStack(Items.fishingRod);
					newStack.setTagCompound(stack.getTagCompound());
                    return newStack;
				}
			}
		}
		player.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
		return stack;
	}
}
