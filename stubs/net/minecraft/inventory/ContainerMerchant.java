// Stand-in for the game's merchant container (the trade screen over a merchant's trade inventory: two payment slots and the offer's result, over the player's inventory); only the members the first commit calls.
package net.minecraft.inventory;

import net.minecraft.entity.Merchant;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.world.World;

public class ContainerMerchant extends Container {
	private final Merchant merchant;
	private final InventoryCraftingPlayer merchantInventory;

	/** Slots 0 and 1 the payment, 2 the result, 3-38 the player's inventory (its hotbar last). */
	public ContainerMerchant(PlayerInventory playerInventory, Merchant merchant, World world) {
		this.merchant = merchant;
		this.merchantInventory = new InventoryCraftingPlayer(playerInventory.player, merchant);
		this.addSlotToContainer(new Slot(this.merchantInventory, 0, 36, 53));
		this.addSlotToContainer(new Slot(this.merchantInventory, 1, 62, 53));
		this.addSlotToContainer(new MerchantResultSlot(playerInventory.player, merchant, this.merchantInventory, 2, 120, 53));
		this.addPlayerInventorySlots(playerInventory);
	}

	public Merchant getMerchant() {
		return this.merchant;
	}

	public ItemInventory getMerchantInventory() {
		return this.merchantInventory;
	}

	/** The trade screen's next and previous buttons choose which offer the payment buys. */
	public void setCurrentRecipeIndex(int index) {
		this.merchantInventory.setCurrentRecipeIndex(index);
	}

	/** Open while the player is the merchant's customer. */
	public boolean canInteractWith(Player player) {
		return this.merchant.getCustomer() == player;
	}

	/** Closed: the merchant has no customer, and the payment left in its slots goes back to the player. */
	@Override
	public void onContainerClosed(Player player) {
		this.merchant.setCustomer(null);
		giveBack(player, this.merchantInventory, 2);
	}
}
