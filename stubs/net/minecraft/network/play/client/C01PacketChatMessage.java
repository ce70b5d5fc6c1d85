// Stand-in for the game's chat packet (client to server: a line the player says); sent by the local player's sendChatMessage.
package net.minecraft.network.play.client;

public class C01PacketChatMessage {
	public final String message;

	public C01PacketChatMessage(String message) {
		this.message = message;
	}

	public String toString() {
		return "C01PacketChatMessage " + message;
	}
}
