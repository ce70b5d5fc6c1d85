// Stand-in for the game's villager trade entry (adds its offers to a villager's list for a random source).
package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.merchant.MerchantRecipeList;

interface MerchantTrade {
	void addMerchantRecipes(MerchantRecipeList recipeList, Random random);
}
