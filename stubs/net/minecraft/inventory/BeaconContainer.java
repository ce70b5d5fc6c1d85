// Stand-in for the game's beacon window container (its payment slot over the player's inventory); only the type the first commit names.
package net.minecraft.inventory;

import net.minecraft.entity.player.Player;

public class BeaconContainer extends Container {
	@Override
	public boolean canInteractWith(Player player) {
		return true;
	}
}
