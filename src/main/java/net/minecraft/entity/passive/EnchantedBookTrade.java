package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.resources.MathHelper;

/**
 * Sells a random enchanted book for a plain book plus emeralds.
 */
class EnchantedBookTrade implements MerchantTrade
{
	@Override
	public void addMerchantRecipes(MerchantRecipeList recipeList, Random random)
	{
		// Every entry of the enchantments array must be non-null, since the chosen one is used
		// without a check.
		Enchantment enchantment = Enchantment.enchantments[random.nextInt(Enchantment.enchantments.length)];
		int level = MathHelper.getRandomIntegerInRange(random, enchantment.getMinLevel(), enchantment.getMaxLevel());
		ItemStack book = Items.enchantedBook.createEnchantedBook(new EnchantmentData(enchantment, level));
		// Price grows with the enchantment level, capped at one full stack
		int price = 2 + random.nextInt(5 + level * 10) + 3 * level;

		// Example: level 5 gives 17 to 71, so higher results are cut to 64.
		if (price > 64)
		{
			price = 64;
		}

		recipeList.add(new MerchantRecipe(new ItemStack(Items.book), new ItemStack(Items.emerald, price), book));
	}
}
