// Stand-in for the game's held-item-change packet (client to server: the hotbar slot in hand), under the name the first commit's InteractionManager sends it by.
package net.minecraft.network.play.client;

public class MovePacket {
	public final int slotId;

	public MovePacket(int slotId) {
		this.slotId = slotId;
	}

	public String toString() {
		return "MovePacket slot " + slotId;
	}
}
