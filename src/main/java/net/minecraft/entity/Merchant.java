package net.minecraft.entity;

import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;

/**
 * getOffers takes the customer, so an implementation may return different offers per player.
 */
public interface Merchant {
	void setCustomer(Player customer);

	Player getCustomer();

	MerchantRecipeList getOffers(Player customer);

	void setOffers(MerchantRecipeList offers);

	void notifyTrade(MerchantRecipe offer);

	void onItemTrade(ItemStack sold);

	Component getDisplayName();
}
