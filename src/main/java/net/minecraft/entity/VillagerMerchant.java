package net.minecraft.entity;

import net.minecraft.entity.SkinManager.Player;
import net.minecraft.inventory.InventoryCraftingPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.trade.OfferList;
import net.minecraft.trade.Recipe;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;

/**
 * Merchant bound to a single customer; the offer list stays null until setOffers.
 */
public class VillagerMerchant implements Merchant {
   private InventoryCraftingPlayer inventory;
   private Player customer;
   private OfferList offers;
   private Component displayName;

   public VillagerMerchant(Player customer, Component displayName) {
      this.customer = customer;
      this.displayName = displayName;
      // The inventory is built once and holds both the customer and this merchant.
      this.inventory = new InventoryCraftingPlayer(customer, this);
   }

   @Override
   public Player getCustomer() {
      return this.customer;
   }

   @Override
   public void setOffers(OfferList offers) {
      this.offers = offers;
   }

   @Override
   public void onRecipeUsed(Recipe offer) {
      // Each completed trade counts one use on that offer.
      offer.incrementUses();
   }

   @Override
   public void notifyTrade(Player customer) {
   }

   @Override
   public void onItemTrade(ItemStack sold) {
   }

   @Override
   public Component getDisplayName() {
      // Falls back to a translation key when no name was given.
      return this.displayName != null?this.displayName:new ListComponent("entity.Villager.name");
   }

   @Override
   public OfferList getOffers(Player customer) {
      // Ignores the argument and returns the same list for every caller.
      return this.offers;
   }
}
