// Stand-in for the game's furnace container (the furnace's input, fuel and result slots over the player's inventory); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;

public class ContainerFurnace extends Container {
	private final ItemInventory furnace;

	/** Slot 0 the input, 1 the fuel, 2 the result, 3-38 the player's inventory (its hotbar last). */
	public ContainerFurnace(PlayerInventory playerInventory, ItemInventory furnace) {
		this.furnace = furnace;
		this.addSlotToContainer(new Slot(furnace, 0, 56, 17));
		this.addSlotToContainer(new ItemRestrictedSlot(furnace, 1, 56, 53));
		this.addSlotToContainer(new FurnaceResultSlot(playerInventory.player, furnace, 2, 116, 35));
		this.addPlayerInventorySlots(playerInventory);
	}

	public boolean canInteractWith(Player player) {
		return this.furnace.isUsableByPlayer(player);
	}
}
