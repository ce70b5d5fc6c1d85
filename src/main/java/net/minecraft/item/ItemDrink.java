package net.minecraft.item;

import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.stats.StatList;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

public class ItemDrink extends Item {

	public ItemDrink() {
		setMaxStackSize(1);
		setCreativeTab(ItemGroup.MISC);
	}

	@Override
	public ItemStack onItemUseFinish(ItemStack stack, World world, Player player) {
		// Creative drinks leave the count alone. The drink can still clear effects.
		if(!player.abilities.instabuild)stack.count--;

		if(!world.isRemote)player.clearActivePotions();

			player.addStat(StatList.objectUseStats[Item.getIdFromItem(this)]);
			// Once the stack runs out, the drinker gets back an empty container.
			return stack.count <= 0 ? new ItemStack(Items.bucket) : stack;
	}

	@Override
	public int getMaxItemUseDuration(ItemStack stack) {
		return 32;
	}

	@Override
	public UseAction getItemUseAction(ItemStack stack) {
		return UseAction.DRINK;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
		// This only starts drinking. The effect comes later in onItemUseFinish, after 32 ticks.
		player.setItemInUse(stack, this.getMaxItemUseDuration(stack));
		return stack;
	}
}
