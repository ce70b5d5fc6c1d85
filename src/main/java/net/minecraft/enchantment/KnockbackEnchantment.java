package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class KnockbackEnchantment extends Enchantment {
	protected KnockbackEnchantment(int enchantmentId, ResourceLocation resourceLocation, int weight) {
		super(enchantmentId, resourceLocation, weight, EnchantmentType.WEAPON);
		setName("knockback");
	}
	
	@Override
	public int getMinEnchantability(int level) {
		return 5 + 20 * (level - 1);
	}
	
	@Override
	public int getMaxEnchantability(int level) {
		return super.getMinEnchantability(level) + 50;
	}
	
	@Override
	public int getMaxLevel() {
		return 2;
	}
}
