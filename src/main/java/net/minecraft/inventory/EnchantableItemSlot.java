/*
 * Slot that accepts only emeralds, diamonds, gold ingots or iron ingots, rejects null, and holds
 * one item at a time; it keeps the BeaconContainer it was built with.
 */
package net.minecraft.inventory;

import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;

class EnchantableItemSlot extends Slot {

    final BeaconContainer container;

    public EnchantableItemSlot(BeaconContainer beaconContainer, ItemInventory inventory, int slotIndex, int x, int y) {
        super(inventory, slotIndex, x, y);
        container = beaconContainer;
    }

    @Override
    public boolean isItemValid(ItemStack stack) {
        if(stack == null){
            return false;
        }else{
        return stack.getItem() == Items.emerald || stack.getItem() == Items.diamond || stack.getItem() == Items.goldIngot || stack.getItem() == Items.ironIngot;
        }
    }

    @Override
    public int getSlotStackLimit() {
        return 1;
    }
}
