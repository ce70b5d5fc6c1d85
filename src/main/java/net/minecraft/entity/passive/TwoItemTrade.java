package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;

/**
 * Trade in which the player gives a count of the first item plus one emerald and receives a count
 * of the second item.
 */
class TwoItemTrade implements MerchantTrade
{
	/** The item the player pays with, together with an emerald */
	public ItemStack firstStack;
	public RandomRange firstCount;
	/** The item the player receives in return */
	public ItemStack secondStack;
	public RandomRange secondCount;

	public TwoItemTrade(Item firstItem, RandomRange firstRange, Item secondItem, RandomRange secondRange)
	{
		firstStack = new ItemStack(firstItem);
		firstCount = firstRange;
		secondStack = new ItemStack(secondItem);
		secondCount = secondRange;
	}

	@Override
	public void addMerchantRecipes(MerchantRecipeList recipeList, Random random)
	{
		// A null range means a count of one; the same holds for the second count.
		int firstAmount = 1;

		if (firstCount != null)
		{
			firstAmount = firstCount.nextValue(random);
		}

		int secondAmount = 1;

		if (secondCount != null)
		{
			secondAmount = secondCount.nextValue(random);
		}

		// Only item and metadata of the stored stacks are used, never their sizes.
		recipeList.add(new MerchantRecipe(new ItemStack(firstStack.getItem(), firstAmount, firstStack.getMetadata()), new ItemStack(Items.emerald), new ItemStack(secondStack.getItem(), secondAmount, secondStack.getMetadata())));
	}
}
