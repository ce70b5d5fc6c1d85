package net.minecraft.entity;

import net.minecraft.entity.SkinManager.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;
import net.minecraft.trade.OfferList;
import net.minecraft.trade.Recipe;

/**
 * getOffers takes the customer, so an implementation may return different offers per player.
 */
public interface Merchant {
	void notifyTrade(Player customer);

	Player getCustomer();

	OfferList getOffers(Player customer);

	void setOffers(OfferList offers);

	void onRecipeUsed(Recipe offer);

	void onItemTrade(ItemStack sold);

	Component getDisplayName();
}
