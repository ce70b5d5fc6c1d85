// Stand-in for the game's stream indicator (the broadcast's icon in the top right corner); the stand-in game never broadcasts, so there is nothing to draw or animate.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;

public class PlayerTabOverlay2 {
	public PlayerTabOverlay2(Minecraft mc) {
	}

	public void render(int x, int y) {
	}

	public void tick() {
	}
}
