// Stand-in for the game's creative inventory action packet (client to server: a stack put into a slot, or dropped at slot -1), under the name the first commit's InteractionManager sends it by.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;

public class EntityPacket {
	public final int slotId;
	public final ItemStack stack;

	public EntityPacket(int slotId, ItemStack stack) {
		this.slotId = slotId;
		this.stack = stack;
	}

	public String toString() {
		return "EntityPacket slot " + slotId + " " + stack;
	}
}
