// Stand-in for the game's crafting grid (width by height slots, read row by row); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
	private final ItemStack[] stacks;
	private final int width;
	private final int height;

	public InventoryCrafting(int width, int height) {
		this.stacks = new ItemStack[width * height];
		this.width = width;
		this.height = height;
	}

	public int getSize() {
		return this.stacks.length;
	}

	public ItemStack getStack(int index) {
		return index >= this.getSize() ? null : this.stacks[index];
	}

	/** Null outside the grid. */
	public ItemStack getStackInRowAndColumn(int column, int row) {
		return column >= 0 && column < this.width && row >= 0 && row < this.height ? this.getStack(column + row * this.width) : null;
	}

	public void setStack(int index, ItemStack stack) {
		this.stacks[index] = stack;
	}

	/** Takes up to amount from the slot; the slot empties when nothing is left. */
	public ItemStack getStackAt(int index, int amount) {
		ItemStack stack = this.stacks[index];
		if (stack == null) {
			return null;
		}
		if (stack.count <= amount) {
			this.stacks[index] = null;
			return stack;
		}
		ItemStack taken = stack.split(amount);
		if (stack.count == 0) {
			this.stacks[index] = null;
		}
		return taken;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}
}
