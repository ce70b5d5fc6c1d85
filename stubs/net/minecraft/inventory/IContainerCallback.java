// Stand-in for the game's inventory change callback (told when an InventoryBasic changes).
package net.minecraft.inventory;

public interface IContainerCallback {
	void onUpdate(InventoryBasic inventory);
}
