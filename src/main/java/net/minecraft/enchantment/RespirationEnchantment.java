package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class RespirationEnchantment extends Enchantment {
	/**
	 * Helmet-only enchantment; its translation key becomes "enchantment.oxygen".
	 */
	public RespirationEnchantment(int enchantmentId, ResourceLocation resourceLocation, int weight) {
		super(enchantmentId, resourceLocation, weight, EnchantmentType.ARMOR_HEAD);
		setName("oxygen");
	}
	
	@Override
	public int getMinEnchantability(int level) {
		return 10 * level;
	}
	
	@Override
	public int getMaxEnchantability(int level) {
		return getMinEnchantability(level) + 30;
	}
	
	@Override
	public int getMaxLevel() {
		return 3;
	}
}
