// Stand-in for the game's merchant container (the trade screen over a merchant's trade inventory); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.entity.Merchant;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.world.World;

public class ContainerMerchant extends Container {
	private final Merchant merchant;
	private final InventoryCraftingPlayer merchantInventory;

	public ContainerMerchant(PlayerInventory playerInventory, Merchant merchant, World world) {
		this.merchant = merchant;
		this.merchantInventory = new InventoryCraftingPlayer(playerInventory.player, merchant);
	}

	public ItemInventory getMerchantInventory() {
		return this.merchantInventory;
	}

	/** Open while the player is the merchant's customer. */
	public boolean canInteractWith(Player player) {
		return this.merchant.getCustomer() == player;
	}
}
