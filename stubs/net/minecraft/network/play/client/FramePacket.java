// Stand-in for the game's window button packet (client to server: a button of the open window pressed, such as an enchantment picked), under the name the first commit's InteractionManager sends it by.
package net.minecraft.network.play.client;

public class FramePacket {
	public final int windowId;
	public final int buttonId;

	public FramePacket(int windowId, int buttonId) {
		this.windowId = windowId;
		this.buttonId = buttonId;
	}

	public String toString() {
		return "FramePacket window " + windowId + " button " + buttonId;
	}
}
