// Stand-in for the game's click-window packet (client to server: a slot of the open container clicked), under the name the first commit's InteractionManager sends it by.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;

public class ChatPacket {
	public final int windowId, slotId, usedButton, mode;
	public final ItemStack clickedItem;
	public final short actionNumber;

	public ChatPacket(int windowId, int slotId, int usedButton, int mode, ItemStack clickedItem, short actionNumber) {
		this.windowId = windowId;
		this.slotId = slotId;
		this.usedButton = usedButton;
		this.mode = mode;
		this.clickedItem = clickedItem;
		this.actionNumber = actionNumber;
	}

	public String toString() {
		return "ChatPacket window " + windowId + " slot " + slotId + " mode " + mode;
	}
}
