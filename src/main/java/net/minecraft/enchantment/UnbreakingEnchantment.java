package net.minecraft.enchantment;

import java.util.Random;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

public class UnbreakingEnchantment extends Enchantment {

	protected UnbreakingEnchantment(int enchID, ResourceLocation resourceLocation, int weight) {
		super(enchID, resourceLocation, weight, EnchantmentType.BREAKABLE);
		this.setName("durability");
	}

	@Override
	public int getMinEnchantability(int level) {
		// Levels 1..3 need 5, 13 and 21.
		return 5 + (level - 1) * 8;
	}

	@Override
	public int getMaxEnchantability(int level) {
		return super.getMinEnchantability(level) + 50;
	}

	@Override
	public int getMaxLevel() {
		return 3;
	}

	@Override
	public boolean canApply(ItemStack stack) {
		// Any damageable stack qualifies, in addition to the type check.
		return stack.isItemStackDamageable() ? true : super.canApply(stack);
	}

	/**
	 * For armor there is a 60% chance damage is never ignored. Otherwise damage is ignored with
	 * chance level/(level+1): level 3 gives 3/4, so armor at level 3 ignores damage 0.4*0.75 = 30%
	 * of the time.
	 */
	public static boolean shouldIgnoreDamage(ItemStack itemStack, int level, Random random) {
		return itemStack.getItem() instanceof ItemArmor && random.nextFloat() < 0.6F ? false : random.nextInt(level + 1) > 0;
	}
}
