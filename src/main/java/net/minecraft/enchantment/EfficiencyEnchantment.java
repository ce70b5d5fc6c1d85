package net.minecraft.enchantment;

import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

public class EfficiencyEnchantment extends Enchantment {

	protected EfficiencyEnchantment(int enchID, ResourceLocation resourceLocation, int weight) {
		super(enchID, resourceLocation, weight, EnchantmentType.DIGGER);
		this.setName("digging");
	}

	@Override
	public int getMinEnchantability(int level) {
		// Levels 1..5 need 1, 11, 21, 31 and 41.
		return 1 + 10 * (level - 1);
	}

	@Override
	public int getMaxEnchantability(int level) {
		return super.getMinEnchantability(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 5;
	}

	@Override
	public boolean canApply(ItemStack stack) {
		// Shears are accepted in addition to the DIGGER type check.
		return stack.getItem() == Items.shears ? true : super.canApply(stack);
	}
}
