// Stand-in for the game's close-window packet (client to server: the player closed the container with this window id), as InvMove's spoof mode holds it back.
package net.minecraft.network.dispatch.IIIIIlIlIIIllll;

public class ai {
	public final int windowId;

	public ai(int windowId) {
		this.windowId = windowId;
	}

	public String toString() {
		return "close window " + windowId;
	}
}
