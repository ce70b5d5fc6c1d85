package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class AquaAffinityEnchantment extends Enchantment {
	public AquaAffinityEnchantment(int id, ResourceLocation location, int weight) {
		super(id, location, weight, EnchantmentType.ARMOR_HEAD);
		this.setName("waterWorker");
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMinEnchantability(int level) {
		// The only level accepts enchantability 1 to 41, so nearly any roll qualifies.
		return 1;
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	@Override
	public int getMaxEnchantability(int level) {
		return this.getMinEnchantability(level) + 40;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getMaxLevel() {
		return 1;
	}
}
