package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;

/**
 * Presents two inventories as one: slots 0 up to the upper size minus one map to the upper half,
 * and the rest to the lower half.
 */
public class WorldServer implements net.minecraft.world.IInventory {

    private String name;
    private net.minecraft.world.IInventory upperChest;

    private net.minecraft.world.IInventory lowerChest;

    public WorldServer(String name, net.minecraft.world.IInventory upper, net.minecraft.world.IInventory lower) {
        this.name = name;
      
        // If one half is null, both fields point at the other half. Passing both as null fails at
        // the isLocked call below.
        if (upper == null) {
            upper = lower;
        }
      
        if (lower == null) {
            lower = upper;
        }
      
        upperChest = upper;
        lowerChest = lower;

        // Both halves share the lock of whichever half is locked
        if (upper.isLocked())
        {
            lower.setLockCode(upper.getLockCode());
        }
        else if (lower.isLocked())
        {
            upper.setLockCode(lower.getLockCode());
        }
    }

    @Override
    public int getSize() {
        // For example, two 27-slot halves give 54. With one half missing, the same inventory is
        // counted twice.
        return upperChest.getSize() + lowerChest.getSize();
    }

    /**
     * Compares by reference, so only the exact instances passed to the constructor match.
     */
    public boolean isPartOf(ItemInventory inventory) {
        if (upperChest != inventory) {
             if (lowerChest != inventory) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String getName() {
        // The upper half's custom name takes priority over the lower half's. With neither, the
        // constructor name is used.
        if (upperChest.hasCustomName()) {
            return upperChest.getName();
        }
      
        return lowerChest.hasCustomName() ? lowerChest.getName() : name;
    }

    @Override
    public boolean hasCustomName() {
        if (upperChest.hasCustomName()) {
            return true;
        }

        if (lowerChest.hasCustomName()) {
            return true;
        }

        return false;
    }

    @Override
    public Component getDisplayName() {
        return hasCustomName() ? new net.minecraft.resources.TextComponent(getName()) : new net.minecraft.resources.ListComponent(getName());
    }

    @Override
    public ItemStack getStack(int index) {
        // Index 30 with a 27-slot upper half reads slot 3 of the lower half.
        return index >= upperChest.getSize() ? lowerChest.getStack(index - upperChest.getSize()) : upperChest.getStack(index);
    }

    @Override
    public ItemStack getStackAt(int index, int count) {
        if (index >= upperChest.getSize()) {
            return lowerChest.getStackAt(index - upperChest.getSize(), count);
        }
      
        return upperChest.getStackAt(index, count);
    }

    @Override
    public ItemStack removeStackFromSlot(int index) {
        if (index >= upperChest.getSize()) {
            return lowerChest.removeStackFromSlot(index - upperChest.getSize());
        }

        return upperChest.removeStackFromSlot(index);
    }

    @Override
    public void setStack(int index, ItemStack stack) {
        if (index >= upperChest.getSize()) {
            lowerChest.setStack(index - upperChest.getSize(), stack);
        } else {
            upperChest.setStack(index, stack);
        }
    }

    @Override
    public int getChangeCount() {
        // Only the upper half's value is reported. Per-slot limits of the lower half are not
        // consulted.
        return upperChest.getChangeCount();
    }

    @Override
    public void markDirty() {
        upperChest.markDirty();
        lowerChest.markDirty();
    }

    @Override
    public boolean isUsableByPlayer(net.minecraft.entity.player.Player player) {
        // The player must be allowed by both halves.
        if (upperChest.isUsableByPlayer(player)) {
            if (lowerChest.isUsableByPlayer(player)) {
                return true;
            }

            return false;

        }

        return false;
    }

    @Override
    public void openInventory(net.minecraft.entity.player.Player player) {
        upperChest.openInventory(player);
        lowerChest.openInventory(player);
    }

    @Override
    public void closeInventory(net.minecraft.entity.player.Player player) {
        upperChest.closeInventory(player);
        lowerChest.closeInventory(player);
    }

    @Override
    public boolean isValidForSlot(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int getProperty(int id) {
        return 0;
    }

    @Override
    public void setProperty(int id, int value) {
       
    }

    @Override
    public int getOpenCount() {
        return 0;
    }

    @Override
    public boolean isLocked() {
        if (upperChest.isLocked()) {
            return true;
        }

        if (lowerChest.isLocked()) {
            return true;
        }

        return false;
    }

    @Override
    public void setLockCode(net.minecraft.world.LockCode code) {
        upperChest.setLockCode(code);
        lowerChest.setLockCode(code);
    }

    @Override
    public net.minecraft.world.LockCode getLockCode() {
        // Reading from the upper half is enough because setLockCode and the constructor keep both
        // codes equal.
        return upperChest.getLockCode();
    }

    @Override
    public String getGuiID() {
        return upperChest.getGuiID();
    }

    @Override
    public Container createContainer(net.minecraft.entity.player.PlayerInventory playerInventory, net.minecraft.entity.player.Player player) {
        return new ChestLikeContainer(playerInventory, this, player);
    }

    @Override
    public void clear() {
        upperChest.clear();
        lowerChest.clear();
    }
}
