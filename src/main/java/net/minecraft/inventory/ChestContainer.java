package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/**
 * Slot order: container slots first, then 27 main-inventory slots, then 9 hotbar slots. With size
 * 5 these are 0–4, 5–31 and 32–40.
 */
public class ChestContainer extends Container {
   private final ItemInventory inventory;

   public ChestContainer(PlayerInventory playerInventory, ItemInventory inventory, Player player) {
      this.inventory = inventory;
      // Paired with closeInventory in onClosed.
      inventory.openInventory(player);
      int playerSlotsTop = 51;

      int index;
      for(index = 0; index < inventory.getSize(); ++index) {
         // Container slots sit in one row 18 pixels apart, so slot 4 is at x 116.
         this.addSlotToContainer(new Slot(inventory, index, 44 + index * 18, 20));
      }

      for(index = 0; index < 3; ++index) {
         for(int column = 0; column < 9; ++column) {
            this.addSlotToContainer(new Slot(playerInventory, column + index * 9 + 9, 8 + column * 18, index * 18 + playerSlotsTop));
         }
      }

      for(index = 0; index < 9; ++index) {
         this.addSlotToContainer(new Slot(playerInventory, index, 8 + index * 18, 58 + playerSlotsTop));
      }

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
         // Indices below the container size move into the player slots, filled from the end. Any
         // other index moves into the container.
         if (index < this.inventory.getSize()) {
            if (!this.mergeItemStack(stack, this.inventory.getSize(), this.inventorySlots.size(), true)) {
               return null;
            }
         } else if (!this.mergeItemStack(stack, 0, this.inventory.getSize(), false)) {
            return null;
         }

         // An empty stack clears the slot. Returns null when nothing could merge, otherwise the
         // copy taken before moving.
         if (stack.count == 0) {
            slot.putStack(null);
         } else {
            slot.onSlotChanged();
         }
      }

      return copy;
   }

   @Override
   public void onContainerClosed(Player player) {
      super.onContainerClosed(player);
      this.inventory.closeInventory(player);
   }
}
