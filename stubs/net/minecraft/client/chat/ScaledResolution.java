// Stand-in for the game's scaled resolution (the window size in GUI units, at the largest whole scale that fits); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;
	private final int scaleFactor;

	public ScaledResolution(Minecraft mc) {
		int factor = 1;
		while (factor < 1000 && mc.displayWidth / (factor + 1) >= 320 && mc.displayHeight / (factor + 1) >= 240) {
			++factor;
		}
		this.scaleFactor = factor;
		this.scaledWidth = (int) Math.ceil((double) mc.displayWidth / factor);
		this.scaledHeight = (int) Math.ceil((double) mc.displayHeight / factor);
	}

	public int getScaledWidth() {
		return this.scaledWidth;
	}

	public int getScaledHeight() {
		return this.scaledHeight;
	}

	public int getScaleFactor() {
		return this.scaleFactor;
	}
}
