package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;

/**
 * Slots 0 and 1 are trade inputs. Slot 2 is the output, and resetRecipeAndSlots recomputes it from
 * the inputs.
 */
public class InventoryCraftingPlayer implements ItemInventory {

    private final net.minecraft.entity.Merchant merchant;

    private ItemStack[] slots = new ItemStack[3];
    private final net.minecraft.entity.player.Player player;
    private net.minecraft.merchant.MerchantRecipe currentRecipe;
    private int currentRecipeIndex;

    public InventoryCraftingPlayer(net.minecraft.entity.player.Player player, net.minecraft.entity.Merchant merchant) {
        this.player = player;
        this.merchant = merchant;
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public ItemStack getStack(int i) {
        return slots[i];
    }

    @Override
    public ItemStack getStackAt(int i, int slot) {
        if (slots[i] == null) {
            return null;
        }

        ItemStack stack;

        // The output slot is always handed over whole, whatever count is asked for. It does not
        // trigger a recompute.
        if (i == 2) {
            stack = slots[i];
            slots[i] = null;
            return stack;
        }

        // Asking for at least the whole count empties the slot instead of splitting it.
        if (slots[i].count <= slot) {
            stack = slots[i];
            slots[i] = null;

            if (isInputSlot(i)) {
                resetRecipeAndSlots();
            }

            return stack;
        }

        stack = slots[i].split(slot);

        if (slots[i].count == 0) {
            slots[i] = null;
        }

        // Any change to an input can change which offer matches, so the output is rebuilt.
        if (isInputSlot(i)) {
            resetRecipeAndSlots();
        }

        return stack;
    }

    private boolean isInputSlot(int slotIndex) {
        if (slotIndex == 0) {
            return true;
        }

        return slotIndex == 1;
    }

    /**
     * Unlike getStackAt, this does not recompute the output.
     */
    @Override
    public ItemStack removeStackFromSlot(int i) {
        if (slots[i] == null) {
            return null;
        }

        ItemStack stack = slots[i];
        slots[i] = null;
        return stack;
    }

    @Override
    public void setStack(int i, ItemStack stack) {
        slots[i] = stack;

        if (stack != null) {
            // Clamps to the 64 limit from getChangeCount by changing the caller's stack object
            // itself.
            if (stack.count > getChangeCount()) {
                stack.count = getChangeCount();
            }
        }

        // Writing slot 2 from resetRecipeAndSlots does not recurse, because 2 is not an input
        // slot.
        if (isInputSlot(i)) {
            resetRecipeAndSlots();
        }

    }

    @Override
    public String getName() {
        return "mob.villager";
    }

    @Override
    public boolean hasCustomName() {
        return false;
    }

    @Override
    public Component getDisplayName() {
        return hasCustomName() ? new net.minecraft.resources.TextComponent(getName()) : new net.minecraft.resources.ListComponent(getName());
    }

    @Override
    public int getChangeCount() {
        return 64;
    }

    @Override
    public boolean isUsableByPlayer(net.minecraft.entity.player.Player player) {
        if (merchant.getCustomer() == player) {
            return true;
        }

        return false;
    }

    @Override
    public void openInventory(net.minecraft.entity.player.Player player) {
        
    }

    @Override
    public void closeInventory(net.minecraft.entity.player.Player player) {
        
    }

    @Override
    public boolean isValidForSlot(int index, ItemStack stack) {
        return true;
    }

    @Override
    public void markDirty() {
        resetRecipeAndSlots();
    }

    public void resetRecipeAndSlots() {
        currentRecipe = null;
        ItemStack stack1 = slots[0];
        ItemStack stack2 = slots[1];

        // When only slot 1 holds something, it is treated as the first input.
        if (stack1 == null) {
            stack1 = stack2;
            stack2 = null;
        }

        if (stack1 == null) {
            setStack(2, null);
        } else {
            net.minecraft.merchant.MerchantRecipeList recipes = merchant.getOffers(player);

            // With no offers, currentRecipe stays null but slot 2 keeps whatever it held.
            if (recipes != null) {
                net.minecraft.merchant.MerchantRecipe recipe = recipes.findRecipe(stack1, stack2, currentRecipeIndex);

                if (recipe != null && !recipe.isRecipeDisabled()) {
                    currentRecipe = recipe;
                    setStack(2, recipe.getItemToSell().copy());
                } else if (stack2 != null) {
                    // Retry with the two inputs swapped
                    recipe = recipes.findRecipe(stack2, stack1, currentRecipeIndex);

                    if (recipe != null && !recipe.isRecipeDisabled()) {
                        currentRecipe = recipe;
                        setStack(2, recipe.getItemToSell().copy());
                    } else {
                        setStack(2, null);
                    }
                } else {
                    setStack(2, null);
                }
            }
        }

        // The merchant is told the current output every time, including when it is null.
        merchant.onItemTrade(getStack(2));
    }

    public net.minecraft.merchant.MerchantRecipe getCurrentRecipe() {
        return currentRecipe;
    }

    /**
     * Picks which of several matching offers findRecipe returns, then refreshes the output.
     */
    public void setCurrentRecipeIndex(int index) {
        currentRecipeIndex = index;
        resetRecipeAndSlots();
    }

    @Override
    public int getProperty(int i) {
        return 0;
    }

    @Override
    public void setProperty(int i, int value) {
       
    }

    @Override
    public int getOpenCount() {
        return 0;
    }

    @Override
    public void clear() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }
}
