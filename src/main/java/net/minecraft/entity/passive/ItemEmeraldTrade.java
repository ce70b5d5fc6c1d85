package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;

/**
 * Single-emerald-side trade; the sign of the rolled count decides which side gets the quantity.
 */
class ItemEmeraldTrade implements MerchantTrade
{
	/** The item that the villager sells for emeralds. */
	public ItemStack stack;
	public RandomRange range;

	public ItemEmeraldTrade(Item item, RandomRange countRange)
	{
		stack = new ItemStack(item);
		range = countRange;
	}

	/**
	 * The given stack is kept as is; only its item and metadata are read when building recipes.
	 */
	public ItemEmeraldTrade(ItemStack itemStack, RandomRange countRange)
	{
		stack = itemStack;
		range = countRange;
	}

	@Override
	public void addMerchantRecipes(MerchantRecipeList recipeList, Random random)
	{
		// A null range yields one emerald for one item.
		int count = 1;

		if (range != null)
		{
			count = range.nextValue(random);
		}

		ItemStack payment;
		ItemStack result;

		// A negative count means one emerald buys several items, otherwise several emeralds buy one item
		if (count < 0)
		{
			payment = new ItemStack(Items.emerald, 1, 0);
			result = new ItemStack(stack.getItem(), -count, stack.getMetadata());
		}
		else
		{
			payment = new ItemStack(Items.emerald, count, 0);
			result = new ItemStack(stack.getItem(), 1, stack.getMetadata());
		}

		recipeList.add(new MerchantRecipe(payment, result));
	}
}
