package net.minecraft.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;

/**
 * Pattern is row-major with width*height cells, and null marks an empty cell. It matches anywhere
 * in the 3x3 grid, as is or mirrored left to right.
 */
public class ShapedRecipe implements CraftingRecipe {
    private final int width;
    private final int height;
    private final ItemStack[] pattern;
    private final ItemStack output;
    private boolean copyNbt;

    public ShapedRecipe(int width, int height, ItemStack[] pattern, ItemStack output) {
        this.width = width;
        this.height = height;
        this.pattern = pattern;
        this.output = output;
    }

    @Override
    public ItemStack getRecipeOutput() {
        return this.output;
    }

    @Override
    public ItemStack[] getRemainingItems(InventoryCrafting inventory) {
        // One entry per grid slot. An entry stays null unless the slot's item has a container
        // item, which is left behind as a new single stack.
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
        // Tries every offset where the pattern fits: a width of 2 gives x = 0 and 1, while a width
        // of 3 gives only x = 0.
        for (int x = 0; x <= 3 - this.width; x++) {
            for (int y = 0; y <= 3 - this.height; y++) {
                if (this.matchesAt(inventory, x, y, true)) {
                    return true;
                }
                if (this.matchesAt(inventory, x, y, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Checks the 3x3 grid against the pattern placed at the given offset, optionally mirrored horizontally
    private boolean matchesAt(InventoryCrafting inventory, int offsetX, int offsetY, boolean mirrored) {
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 3; y++) {
                int patternX = x - offsetX;
                int patternY = y - offsetY;
                ItemStack patternStack = null;
                // Grid cells outside the placed pattern must be empty.
                if (patternX >= 0 && patternY >= 0 && patternX < this.width && patternY < this.height) {
                    if (mirrored) {
                        // Reads the pattern row back to front: with width 3, patternX 0 takes
                        // index 2 + patternY * 3.
                        patternStack = this.pattern[this.width - patternX - 1 + patternY * this.width];
                    } else {
                        patternStack = this.pattern[patternX + patternY * this.width];
                    }
                }
                ItemStack invStack = inventory.getStackInRowAndColumn(x, y);
                if (invStack != null || patternStack != null) {
                    if ((invStack == null && patternStack != null) || (invStack != null && patternStack == null)) {
                        return false;
                    }
                    // Both stacks are non-null here, since the check above returns on any
                    // one-sided null.
                    if (patternStack.getItem() != invStack.getItem()) {
                        return false;
                    }
                    // 32767 in the pattern accepts any metadata
                    if (patternStack.getMetadata() != 32767 && patternStack.getMetadata() != invStack.getMetadata()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack assemble(InventoryCrafting inventory) {
        ItemStack result = this.getRecipeOutput().copy();
        if (this.copyNbt) {
            for (int i = 0; i < inventory.getSize(); i++) {
                ItemStack stack = inventory.getStack(i);
                if (stack != null && stack.hasTagCompound()) {
                    result.setTagCompound((NbtCompound) stack.getTagCompound().copy());
                }
            }
            return result;
        }
        return result;
    }

    @Override
    public int getRecipeSize() {
        // Counts every cell of the bounding box, empty ones included: a 2 by 3 pattern gives 6.
        return this.width * this.height;
    }
}
