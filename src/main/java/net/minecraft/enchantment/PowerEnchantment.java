package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class PowerEnchantment extends Enchantment {
	/**
	 * Bow-only enchantment; its translation key becomes "enchantment.arrowDamage".
	 */
	public PowerEnchantment(int enchantmentId, ResourceLocation resourceLocation, int weight) {
		super(enchantmentId, resourceLocation, weight, EnchantmentType.BOW);
		setName("arrowDamage");
	}
	
	@Override
	public int getMinEnchantability(int level) {
		return 1 + (level - 1) * 10;
	}
	
	@Override
	public int getMaxEnchantability(int level) {
		return getMinEnchantability(level) + 15;
	}
	
	@Override
	public int getMaxLevel() {
		return 5;
	}
}
