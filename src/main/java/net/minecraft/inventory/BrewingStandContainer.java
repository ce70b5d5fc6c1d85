package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/**
 * Slots 0–2 hold bottles and slot 3 the ingredient. Slots 4–30 are the main inventory and 31–39
 * the hotbar.
 */
public class BrewingStandContainer extends Container {
   private ItemInventory inventory;
   private final Slot ingredientSlot;
   private int brewTime;

   public BrewingStandContainer(PlayerInventory playerInventory, ItemInventory inventory) {
      this.inventory = inventory;
      this.addSlotToContainer(new BottleSlot(playerInventory.player, inventory, 0, 56, 46));
      this.addSlotToContainer(new BottleSlot(playerInventory.player, inventory, 1, 79, 53));
      this.addSlotToContainer(new BottleSlot(playerInventory.player, inventory, 2, 102, 46));
      this.ingredientSlot = this.addSlotToContainer(new IngredientSlot(this, inventory, 3, 79, 17));

      int row;
      for(row = 0; row < 3; ++row) {
         for(int column = 0; column < 9; ++column) {
            this.addSlotToContainer(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
         }
      }

      for(row = 0; row < 9; ++row) {
         this.addSlotToContainer(new Slot(playerInventory, row, 8 + row * 18, 142));
      }

   }

   @Override
   public void addListener(IContainerListener listener) {
      super.addListener(listener);
      // A new listener gets the full inventory at once instead of waiting for changes.
      listener.sendInventory(this, this.inventory);
   }

   @Override
   public void broadcastChanges() {
      super.broadcastChanges();

      for(int i = 0; i < this.listeners.size(); ++i) {
         IContainerListener listener = (IContainerListener)this.listeners.get(i);
         // Property 0 is sent only when it differs from the last broadcast value. The cache is
         // updated after the loop, so every listener is compared against the same old value.
         if (this.brewTime != this.inventory.getProperty(0)) {
            listener.sendWindowProperty(this, 0, this.inventory.getProperty(0));
         }
      }

      this.brewTime = this.inventory.getProperty(0);
   }

   @Override
   public void setProperty(int id, int value) {
      this.inventory.setProperty(id, value);
   }

   @Override
   public boolean canInteractWith(Player player) {
      return this.inventory.isUsableByPlayer(player);
   }

   @Override
   public ItemStack transferStackInSlot(Player player, int index) {
      ItemStack copy = null;
      Slot slot = (Slot)this.inventorySlots.get(index);
      if (slot != null && slot.hasStack()) {
         ItemStack stack = slot.getStack();
         copy = stack.copy();
         // Any index of 4 or more is a player slot.
         if ((index < 0 || index > 2) && index != 3) {
            // An item goes to the ingredient slot only when that slot is empty and accepts it.
            // Otherwise bottles go to slots 0–2, and anything else swaps between main inventory
            // and hotbar.
            if (this.ingredientSlot.hasStack() || !this.ingredientSlot.isItemValid(stack)) {
               if (BottleSlot.isBottle(copy)) {
                  if (!this.mergeItemStack(stack, 0, 3, false)) {
                     return null;
                  }
               } else if (index >= 4 && index < 31) {
                  if (!this.mergeItemStack(stack, 31, 40, false)) {
                     return null;
                  }
               } else if (index >= 31 && index < 40) {
                  if (!this.mergeItemStack(stack, 4, 31, false)) {
                     return null;
                  }
               } else if (!this.mergeItemStack(stack, 4, 40, false)) {
                  return null;
               }
            } else if (!this.mergeItemStack(stack, 3, 4, false)) {
               return null;
            }
         } else {
            // Items leave the brewing slots for player slots 4–39, filled from the end.
            if (!this.mergeItemStack(stack, 4, 40, true)) {
               return null;
            }

            slot.checkCraftedAmount(stack, copy);
         }

         if (stack.count == 0) {
            slot.putStack(null);
         } else {
            slot.onSlotChanged();
         }

         // An unchanged count means nothing moved, so null is returned and onTakeItem is not
         // called.
         if (stack.count == copy.count) {
            return null;
         }

         slot.onPickupFromSlot(player, stack);
      }

      return copy;
   }
}
