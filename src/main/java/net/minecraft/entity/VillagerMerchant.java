package net.minecraft.entity;

import net.minecraft.entity.player.Player;
import net.minecraft.inventory.InventoryCraftingPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;

/**
 * Merchant bound to a single customer; the offer list stays null until setOffers.
 */
public class VillagerMerchant implements Merchant {
   private InventoryCraftingPlayer inventory;
   private Player customer;
   private MerchantRecipeList offers;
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
   public void setOffers(MerchantRecipeList offers) {
      this.offers = offers;
   }

   @Override
   public void notifyTrade(MerchantRecipe offer) {
      // Each completed trade counts one use on that offer.
      offer.incrementToolUses();
   }

   @Override
   public void setCustomer(Player customer) {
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
   public MerchantRecipeList getOffers(Player customer) {
      // Ignores the argument and returns the same list for every caller.
      return this.offers;
   }
}
