// Stand-in for the game's container listener (a viewer told of slot and property changes); only the members the first commit calls or implements.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IContainerListener {
	void updateCraftingInventory(Container container, List items);

	void sendSlotContents(Container container, int slot, ItemStack stack);

	void sendWindowProperty(Container container, int property, int value);

	void sendInventory(Container container, ItemInventory inventory);
}
