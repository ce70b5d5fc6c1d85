// Stand-in for the game's chat packet (client to server: a line the player says); sent by the local player's sendChatMessage, handled by the server's play handler.
package net.minecraft.network.play.client;

import net.minecraft.network.codec.ChannelManager;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;

public class C01PacketChatMessage implements PacketHandler {
	public String message;

	public C01PacketChatMessage(String message) {
		this.message = message;
	}

	public void readData(PacketBuffer buffer) {
		this.message = buffer.readString(100);
	}

	public void writeData(PacketBuffer buffer) {
		buffer.writeString(this.message);
	}

	public void handlePacket(ComponentConsumer listener) {
		((ChannelManager) listener).processChatMessage(this);
	}

	public String toString() {
		return "C01PacketChatMessage " + message;
	}
}
