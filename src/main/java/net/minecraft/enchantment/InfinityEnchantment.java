package net.minecraft.enchantment;

import net.minecraft.resources.ResourceLocation;

public class InfinityEnchantment extends Enchantment {

	public InfinityEnchantment(int enchID, ResourceLocation resourceLocation, int weight) {
		super(enchID, resourceLocation, weight, EnchantmentType.BOW);
		this.setName("arrowInfinite");
	}

	@Override
	public int getMinEnchantability(int level) {
		// A single level with a fixed window of 20..50 regardless of level.
		return 20;
	}

	@Override
	public int getMaxEnchantability(int level) {
		return 50;
	}

	@Override
	public int getMaxLevel() {
		return 1;
	}
}
