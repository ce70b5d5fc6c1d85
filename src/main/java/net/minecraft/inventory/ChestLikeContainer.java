/*
 * Builds a window that pairs a chest-style inventory, laid out in rows of nine, with the player's
 * 27 main and 9 hotbar slots, and moves stacks between the two halves on shift-click. The
 * constructor opens the chest inventory for the player and onContainerClosed closes it, so those
 * calls come in pairs. Chest slots take indices 0 to rows*9-1 and player slots follow.
 */
package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;

public class ChestLikeContainer extends Container {

    private ItemInventory inventory;
    private int rows;

    public ChestLikeContainer(ItemInventory playerInventory, ItemInventory chestInventory, Player player) {
        inventory = chestInventory;
        // Integer division, so a 27-slot inventory gives 3 rows and slots past the last full row
        // get no Slot.
        rows = chestInventory.getSize() / 9;
        chestInventory.openInventory(player);
        // Shifts the player section by 18 per row beyond four: 3 rows give -18, 6 rows give 36.
        int offset = (rows - 4) * 18;

        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 9; col++) {
                addSlotToContainer(new Slot(chestInventory, col + row * 9, 8 + col * 18, 18 + row * 18));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                addSlotToContainer(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 103 + row * 18 + offset));
            }
        }

        for (int i = 0; i < 9; i++) {
            addSlotToContainer(new Slot(playerInventory, i, 8 + i * 18, 161 + offset));
        }
    }

    @Override
    public boolean canInteractWith(Player player) {
        return inventory.isUsableByPlayer(player);
    }

    @Override
    public ItemStack transferStackInSlot(Player player, int slot) {
        ItemStack copied = null;
        Slot slot1 = (Slot)inventorySlots.get(slot);
        if (slot1 != null && slot1.hasStack()) {
            ItemStack original = slot1.getStack();
            copied = original.copy();
            // Chest stacks fill the player slots from the end, and player stacks fill the chest
            // from the front; null means nothing merged.
            if (slot < rows * 9) {
                if (!mergeItemStack(original, rows * 9, inventorySlots.size(), true)) {
                    return null;
                }
            } else if (!mergeItemStack(original, 0, rows * 9, false)) {
                return null;
            }

            if (original.count == 0)  {
                slot1.putStack(null);
            }
            else {
                slot1.onSlotChanged();
            }
        }

        return copied;
    }

    @Override
    public void onContainerClosed(Player player) {
        super.onContainerClosed(player);
        inventory.closeInventory(player);
    }

    public ItemInventory getInventory() {
        return inventory;
    }
}
