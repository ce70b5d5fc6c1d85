// Stand-in for the game's horse inventory container (a horse's saddle, armour and chest slots over the player's inventory); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.entity.passive.Horse;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;

public class ContainerHorseInventory extends Container {
	private final ItemInventory horseInventory;
	private final Horse horse;

	public ContainerHorseInventory(PlayerInventory playerInventory, ItemInventory horseInventory, Horse horse, Player player) {
		this.horseInventory = horseInventory;
		this.horse = horse;
		horseInventory.openInventory(player);
	}

	/** Open while the horse lives and is within 8 blocks. */
	public boolean canInteractWith(Player player) {
		return this.horseInventory.isUsableByPlayer(player) && this.horse.isEntityAlive() && this.horse.getDistanceToEntity(player) < 8.0F;
	}
}
