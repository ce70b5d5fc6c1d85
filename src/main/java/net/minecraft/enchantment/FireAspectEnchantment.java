package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class FireAspectEnchantment extends Enchantment {

	protected FireAspectEnchantment(int enchID, ResourceLocation resourceLocation, int weight) {
		super(enchID, resourceLocation, weight, EnchantmentType.WEAPON);
		this.setName("fire");
	}

	@Override
	public int getMinEnchantability(int level) {
		// Levels 1 and 2 need 10 and 30.
		return 10 + 20 * (level - 1);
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
