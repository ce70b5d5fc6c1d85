package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;

class ItemLootEntry implements MerchantTrade {
    public Item item;
    public RandomRange countFunction;

    public ItemLootEntry(Item item, RandomRange countFunction) {
        this.item = item;
        this.countFunction = countFunction;
    }

    @Override
    public void addMerchantRecipes(MerchantRecipeList recipeList, Random random) {
        // Without a count function, one item is asked; the stack uses damage 0 and buys one
        // emerald.
        int i = 1;

        if (countFunction != null)
            i = countFunction.nextValue(random);

        recipeList.add(new MerchantRecipe(new ItemStack(item, i, 0), new ItemStack(Items.emerald)));
    }
}
