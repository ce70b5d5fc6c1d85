package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class PunchEnchantment extends Enchantment {
	/**
	 * Bow-only enchantment; its translation key becomes "enchantment.arrowKnockback".
	 */
	public PunchEnchantment(int enchantmentId, ResourceLocation resourceLocation, int weight) {
		super(enchantmentId, resourceLocation, weight, EnchantmentType.BOW);
		setName("arrowKnockback");
	}
	
	@Override
	public int getMinEnchantability(int level) {
		return 12 + (level - 1) * 20;
	}
	
	@Override
	public int getMaxEnchantability(int level) {
		return getMinEnchantability(level) + 25;
	}
	
	@Override
	public int getMaxLevel() {
		return 2;
	}
}
