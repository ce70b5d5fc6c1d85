package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class LureEnchantment extends Enchantment {
	/**
	 * Item type is chosen by the caller; it is registered here as a fishing rod enchantment.
	 */
	protected LureEnchantment(int enchantmentId, ResourceLocation resourceLocation, int weight, EnchantmentType type) {
		super(enchantmentId, resourceLocation, weight, type);
		setName("fishingSpeed");
	}
	
	@Override
	public int getMinEnchantability(int level) {
		return 15 + (level - 1) * 9;
	}
	
	@Override
	public int getMaxEnchantability(int level) {
		return super.getMinEnchantability(level) + 50;
	}
	
	@Override
	public int getMaxLevel() {
		return 3;
	}
}
