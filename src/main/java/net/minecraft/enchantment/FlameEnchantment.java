package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class FlameEnchantment extends Enchantment {
	public FlameEnchantment(int id, ResourceLocation location, int weight) {
		super(id, location, weight, EnchantmentType.BOW);
		this.setName("arrowFire");
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMinEnchantability(int level) {
		// The only level has a fixed window of 20 to 50.
		return 20;
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	@Override
	public int getMaxEnchantability(int level) {
		return 50;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getMaxLevel() {
		return 1;
	}
}
