// Stand-in for the game's crafting grid (width by height slots, read row by row; its listeners, the open crafting container, told of each change); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryCrafting extends InventoryBasic {
	private final int width;
	private final int height;

	public InventoryCrafting(int width, int height) {
		super("container.crafting", false, width * height);
		this.width = width;
		this.height = height;
	}

	/** Null outside the grid. */
	public ItemStack getStackInRowAndColumn(int column, int row) {
		return column >= 0 && column < this.width && row >= 0 && row < this.height ? this.getStack(column + row * this.width) : null;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}
}
