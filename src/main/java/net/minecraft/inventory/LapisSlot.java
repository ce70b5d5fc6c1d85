/*
 * Slot for the enchanting container's dye slot, accepting only dye whose metadata maps through
 * byInvertedMeta to blue, the same test transferStackInSlot uses to route stacks.
 */
package net.minecraft.inventory;

import net.minecraft.dispenser.Items;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;

class LapisSlot extends Slot {

    final EnchantContainer container;

    LapisSlot(EnchantContainer enchantContainer, ItemInventory inventory, int slotIndex, int x, int y) {
        super(inventory, slotIndex, x, y);
        container = enchantContainer;
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        if (stack.getItem() == Items.dye && DyeColor.byInvertedMeta(stack.getMetadata()) == DyeColor.BLUE) {
            return true;
        }

        return false;
    }
}
