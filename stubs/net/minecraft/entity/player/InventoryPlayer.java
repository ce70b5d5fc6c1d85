// Stand-in for the game's player inventory (the main slots, the first nine the hotbar, and the selected hotbar slot); only the members the first commit calls.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	public ItemStack[] mainInventory = new ItemStack[36];
	/** The selected hotbar slot, 0 to 8. */
	public int currentItem;

	public ItemStack getCurrentItem() {
		return this.mainInventory[this.currentItem];
	}

	public ItemStack getStack(int index) {
		return this.mainInventory[index];
	}
}
