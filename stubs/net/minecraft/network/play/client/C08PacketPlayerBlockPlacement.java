// Stand-in for the game's use-item packet (client to server: the held stack used); only the members the first commit calls.
package net.minecraft.network.play.client;

import net.minecraft.item.ItemStack;

public class C08PacketPlayerBlockPlacement {
	public final ItemStack stack;

	public C08PacketPlayerBlockPlacement(ItemStack stack) {
		this.stack = stack;
	}

	public String toString() {
		return "C08PacketPlayerBlockPlacement " + stack;
	}
}
