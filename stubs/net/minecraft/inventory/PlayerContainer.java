// Stand-in for the game's player inventory container (the container of the player's own inventory, open when no other is): a slot for each main inventory slot.
package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;

public class PlayerContainer extends Container {
	private final Player player;

	public PlayerContainer(PlayerInventory inventory, Player player) {
		this.player = player;
		for (int i = 0; i < inventory.mainInventory.length; ++i) {
			this.addSlotToContainer(new Slot(inventory, i, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
	}

	/** Always open to its own player. */
	public boolean canInteractWith(Player player) {
		return player == this.player;
	}
}
