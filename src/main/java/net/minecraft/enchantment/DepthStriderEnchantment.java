package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class DepthStriderEnchantment extends Enchantment {
	public DepthStriderEnchantment(int id, ResourceLocation location, int weight) {
		super(id, location, weight, EnchantmentType.ARMOR_FEET);
		this.setName("waterWalker");
	}

	/**
	 * Returns the minimal value of enchantability needed on the enchantment level passed.
	 */
	@Override
	public int getMinEnchantability(int level) {
		// The windows are 10 to 25 at level 1 and 30 to 45 at level 3.
		return level * 10;
	}

	/**
	 * Returns the maximum value of enchantability nedded on the enchantment level passed.
	 */
	@Override
	public int getMaxEnchantability(int level) {
		// The window is always 15 wide, whatever the level.
		return this.getMinEnchantability(level) + 15;
	}

	/**
	 * Returns the maximum level that the enchantment can have.
	 */
	@Override
	public int getMaxLevel() {
		return 3;
	}
}
