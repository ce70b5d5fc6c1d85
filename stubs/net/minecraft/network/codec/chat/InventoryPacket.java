// Stand-in for the game's tab-complete packet (client to server: the typed text before the cursor and the block looked at, asking for completions), under the name the first commit's ChatInputScreen sends it by.
package net.minecraft.network.codec.chat;

import net.minecraft.resources.BlockPos;

public class InventoryPacket {
	public final String message;
	/** The block the player looks at, or null. */
	public final BlockPos targetBlock;

	public InventoryPacket(String message, BlockPos targetBlock) {
		this.message = message;
		this.targetBlock = targetBlock;
	}

	public String toString() {
		return "InventoryPacket complete " + message + (targetBlock == null ? "" : " at " + targetBlock);
	}
}
