package net.minecraft.enchantment;

import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

public class UntouchingEnchantment extends Enchantment {
	protected UntouchingEnchantment(int id, ResourceLocation location, int weight) {
		super(id, location, weight, EnchantmentType.DIGGER);
		this.setName("untouching");
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMinEnchantability(int level) {
		// The same minimum of 15 applies at every level, and only level 1 exists.
		return 15;
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	@Override
	public int getMaxEnchantability(int level) {
		// This adds 50 to the base class minimum, not to the override above.
		return super.getMinEnchantability(level) + 50;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getMaxLevel() {
		return 1;
	}

	/**
	 * Determines if the enchantment passed can be applied together with this enchantment.
	 */
	@Override
	public boolean canApplyTogether(Enchantment enchantment) {
		// Fortune is excluded on top of the base class rules.
		return super.canApplyTogether(enchantment) && enchantment.enchantmentId != fortune.enchantmentId;
	}

	/**
	 * Return whether the specified item stack can be enchanted with this enchantment.
	 */
	@Override
	public boolean canApply(ItemStack stack) {
		// Shears qualify in addition to whatever the base class accepts.
		return stack.getItem() == Items.shears ? true : super.canApply(stack);
	}
}
