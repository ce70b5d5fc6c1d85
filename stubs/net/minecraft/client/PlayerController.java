// Stand-in for the game's player controller (the first commit's net.minecraft.client.interaction.InteractionManager, left out with the client GUI part until its packets and player classes build): the calls the mod's modules make, under InteractionManager's names; Minecraft.playerController takes that type once it builds.
package net.minecraft.client;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.client.ChatPacket;
import net.minecraft.network.play.client.InteractType;
import net.minecraft.network.play.client.LoginPacket;
import net.minecraft.network.play.client.MovePacket;

public class PlayerController {
	private final Minecraft client;
	/** Hotbar slot the server was last told of. */
	private int currentSlot;

	public PlayerController(Minecraft client) {
		this.client = client;
	}

	/** Tells the server the held hotbar slot if it changed since the last sync. */
	public void updateCurrentSlot() {
		int i = this.client.player.inventory.currentItem;
		if (i != this.currentSlot) {
			this.currentSlot = i;
			this.client.getNetHandler().sendPacket(new MovePacket(this.currentSlot));
		}
	}

	/** Clicks a slot of the open container locally, then sends the click with the resulting stack. */
	public ItemStack windowClick(int windowId, int slotId, int mouseButton, int mode, Player player) {
		short transactionId = player.openContainer.getNextTransactionId(player.inventory);
		ItemStack itemstack = player.openContainer.slotClick(slotId, mouseButton, mode, player);
		this.client.getNetHandler().sendPacket(new ChatPacket(windowId, slotId, mouseButton, mode, itemstack, transactionId));
		return itemstack;
	}

	public void attackEntity(Player player, Entity target) {
		this.updateCurrentSlot();
		this.client.getNetHandler().sendPacket(new LoginPacket(target, InteractType.ATTACK));
		player.attackTargetEntity(target);
	}
}
