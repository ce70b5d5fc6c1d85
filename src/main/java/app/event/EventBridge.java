package app.event;

import net.minecraft.client.Minecraft;

/**
 * Sends packets from the client's own code through the local player's connection.
 */
public class EventBridge {

	/** Sends the packet as the game would, through the packet event (listeners may cancel it). */
	public static void fire(Object packet) {
		Minecraft.getMinecraft().player.sendQueue.addToSendQueue(packet);
	}

	/** Sends the packet without the packet event. */
	public static void fireQuiet(Object packet) {
		Minecraft.getMinecraft().player.sendQueue.sendPacket(packet);
	}
}
