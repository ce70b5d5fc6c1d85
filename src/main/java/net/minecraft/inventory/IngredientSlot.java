package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/**
 * Takes only items that report themselves as potion ingredients, and rejects null.
 */
class IngredientSlot extends Slot {
   final BrewingStandContainer container;

   public IngredientSlot(BrewingStandContainer container, ItemInventory inventory, int index, int x, int y) {
      super(inventory, index, x, y);
      this.container = container;
   }

   @Override
   public boolean isItemValid(ItemStack stack) {
      return stack != null ? stack.getItem().isPotionIngredient(stack) : false;
   }

   @Override
   public int getSlotStackLimit() {
      return 64;
   }
}
