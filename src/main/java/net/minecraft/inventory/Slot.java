package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {

    private final int slotIndex;
    public final ItemInventory inventory;
    public int slotNumber;
    public int xDisplayPosition;
    public int yDisplayPosition;

    public Slot(ItemInventory inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.slotIndex = index;
        this.xDisplayPosition = x;
        this.yDisplayPosition = y;
    }

    /**
     * Counts only extra items of the same item. For example, temp 1 and real 4 reports 3 crafted.
     */
    public void checkCraftedAmount(ItemStack temp, ItemStack real) {
        if (temp == null || real == null || temp.getItem() != real.getItem()) {
            return;
        }

        int diff = real.count - temp.count;
      
        if (diff <= 0) {
            return;
        }

        onCrafting(temp, diff);
    }

    protected void onCrafting(ItemStack stack, int amount) {}

    protected void onCrafting(ItemStack stack) {}

    public void onPickupFromSlot(net.minecraft.entity.player.Player player, ItemStack stack) {
        onSlotChanged();
    }

    public boolean isItemValid(ItemStack stack) {
        return true;
    }

    public ItemStack getStack() {
        return inventory.getStack(slotIndex);
    }

    public boolean hasStack() {
        if (getStack() != null) {
            return true;
        }

        return false;
    }

    /**
     * The inventory is told about every write so it can react, for example by recomputing a trade
     * output.
     */
    public void putStack(ItemStack stack) {
        inventory.setStack(slotIndex, stack);
        onSlotChanged();
    }

    public void onSlotChanged() {
        inventory.markDirty();
    }

    /**
     * By default, a slot's limit is its inventory's limit, such as 64 for the merchant inventory.
     */
    public int getSlotStackLimit() {
        return inventory.getChangeCount();
    }

    public int getItemStackLimit(ItemStack stack) {
        return getSlotStackLimit();
    }

    public String getSlotTexture() {
        return null;
    }

    public ItemStack decrStackSize(int amount) {
        return inventory.getStackAt(slotIndex, amount);
    }

    /**
     * Matches only the same inventory instance and the same index within it.
     */
    public boolean isHere(ItemInventory inventory, int index) {
        if (inventory == this.inventory) {
            return index == slotIndex;
        }

        return false;
    }

    public boolean canTakeStack(net.minecraft.entity.player.Player player) {
        return true;
    }

    public boolean isEnabled() {
        return true;
    }
}
