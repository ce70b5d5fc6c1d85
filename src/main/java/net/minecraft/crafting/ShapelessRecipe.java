package net.minecraft.crafting;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipe implements CraftingRecipe {
    private final ItemStack output;
    private final List ingredients;

    public ShapelessRecipe(ItemStack output, List ingredients) {
        this.output = output;
        this.ingredients = ingredients;
    }

    @Override
    public ItemStack getRecipeOutput() {
        return this.output;
    }

    @Override
    public ItemStack[] getRemainingItems(InventoryCrafting inventory) {
        ItemStack[] remaining = new ItemStack[inventory.getSize()];
        for (int i = 0; i < remaining.length; i++) {
            ItemStack stack = inventory.getStack(i);
            if (stack != null && stack.getItem().hasContainerItem()) {
                remaining[i] = new ItemStack(stack.getItem().getContainerItem());
            }
        }
        return remaining;
    }

    @Override
    public boolean matches(InventoryCrafting inventory, World world) {
        // Works on a copy so that matching never uses up the stored ingredient list.
        List list = Lists.newArrayList(this.ingredients);
        for (int y = 0; y < inventory.getHeight(); y++) {
            for (int x = 0; x < inventory.getWidth(); x++) {
                ItemStack stack = inventory.getStackInRowAndColumn(x, y);
                if (stack != null) {
                    boolean found = false;
                    // Each grid stack consumes one matching ingredient; 32767 accepts any metadata
                    for (ItemStack ingredient : (List<ItemStack>) list) {
                        if (stack.getItem() == ingredient.getItem() && (ingredient.getMetadata() == 32767 || stack.getMetadata() == ingredient.getMetadata())) {
                            found = true;
                            // Removing inside the for-each only works because the loop breaks
                            // straight after; going on would make the iterator fail.
                            list.remove(ingredient);
                            break;
                        }
                    }
                    if (!found) {
                        return false;
                    }
                }
            }
        }
        // Every ingredient must be used, so fewer grid stacks than ingredients do not match. A
        // grid stack with no ingredient left has already failed above.
        return list.isEmpty();
    }

    @Override
    public ItemStack assemble(InventoryCrafting inventory) {
        return this.output.copy();
    }

    @Override
    public int getRecipeSize() {
        return this.ingredients.size();
    }
}
