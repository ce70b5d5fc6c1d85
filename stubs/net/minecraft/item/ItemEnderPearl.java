// Stand-in for the game's ender pearl item (thrown); only what the first commit uses.
package net.minecraft.item;

public class ItemEnderPearl extends Item {
	public ItemEnderPearl() {
		this.setMaxStackSize(16);
	}
}
