// Stand-in for the game's debug screen (F3): the frame rate and the player's place in the top left, and the frame-time chart when it is on; only the members the first commit calls.
package net.minecraft.client.chat;

import app.proximity.FrameProfiler;
import net.minecraft.client.Minecraft;

public class DebugOverlay {
	private final Minecraft mc;

	public DebugOverlay(Minecraft mc) {
		this.mc = mc;
	}

	public void render(ScaledResolution res) {
		String[] lines = { Minecraft.getDebugFPS() + " fps", String.format("XYZ: %.3f / %.5f / %.3f", this.mc.player.posX, this.mc.player.posY, this.mc.player.posZ) };
		for (int i = 0; i < lines.length; i++) {
			DrawUtil.drawRect(1, 1 + i * 9, 3 + this.mc.fontRenderer.getStringWidth(lines[i]), 10 + i * 9, 0x90505050);
			this.mc.fontRenderer.drawString(lines[i], 2, 2 + i * 9, 0xE0E0E0);
		}
		if (this.mc.gameSettings.showDebugProfilerChart) {
			FrameProfiler.renderGraph(res);
		}
	}
}
