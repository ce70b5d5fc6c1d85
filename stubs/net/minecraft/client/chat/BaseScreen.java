// Stand-in for the game's screen base (a GUI screen over the game, fed mouse and key input); only the members the first commit calls.
package net.minecraft.client.chat;

import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;

public class BaseScreen {
	public Minecraft mc;
	public int width;
	public int height;
	/** The screen's own drawing origin. */
	public int x;
	public int y;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.width = width;
		this.height = height;
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
	}

	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
	}

	public void mouseReleased(int mouseX, int mouseY, int state) {
	}

	/** Key code 1 (Escape) closes the screen. */
	public void keyTyped(char typedChar, int keyCode) {
		if (keyCode == 1) {
			this.mc.displayGuiScreen(null);
		}
	}

	/** The game calls this for each mouse event; the wheel is read from {@link Mouse#getEventDWheel()}. */
	public void handleMouseInput() {
	}

	public boolean doesGuiPauseGame() {
		return true;
	}

	public void onGuiClosed() {
	}
}
