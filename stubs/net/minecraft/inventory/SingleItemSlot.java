// Stand-in for the game's enchanting table item slot: any item, one at a time.
package net.minecraft.inventory;

class SingleItemSlot extends Slot {
	final EnchantContainer container;

	SingleItemSlot(EnchantContainer container, ItemInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
		this.container = container;
	}

	@Override
	public int getSlotStackLimit() {
		return 1;
	}
}
