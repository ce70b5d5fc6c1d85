package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;

/**
 * Sells one enchanted copy of the stored item for emeralds.
 */
class EnchantItemTrade implements MerchantTrade
{
	/** The item that gets enchanted and sold for emeralds */
	public ItemStack stack;
	public RandomRange range;

	public EnchantItemTrade(Item item, RandomRange priceRange)
	{
		stack = new ItemStack(item);
		range = priceRange;
	}

	@Override
	public void addMerchantRecipes(MerchantRecipeList recipeList, Random random)
	{
		// Without a range the price is one emerald.
		int price = 1;

		if (range != null)
		{
			price = range.nextValue(random);
		}

		ItemStack payment = new ItemStack(Items.emerald, price, 0);
		// Enchanting uses a level from 5 to 19, on a single item keeping the stored metadata.
		ItemStack enchantedStack = EnchantmentHelper.enchantItem(random, new ItemStack(stack.getItem(), 1, stack.getMetadata()), 5 + random.nextInt(15));
		recipeList.add(new MerchantRecipe(payment, enchantedStack));
	}
}
