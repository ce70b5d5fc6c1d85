// Stand-in for the game's button behaviour holder (the button a widget draws, its hover state and its press, drag and release hooks); only the members the first commit calls.
package net.minecraft.network;

import net.minecraft.client.chat.DrawUtil;
import net.minecraft.resources.ResourceLocation;

public class ButtonWidget {
	protected static final ResourceLocation WIDGET_TEXTURE = new ResourceLocation("textures/gui/widgets.png");
	private final net.minecraft.client.chat.ButtonWidget button;

	public ButtonWidget(int id, int x, int y, int width, int height, String text) {
		this.button = new net.minecraft.client.chat.OptionButton(this, id, x, y, text, width, height);
	}

	public net.minecraft.client.chat.ButtonWidget getButton() {
		return this.button;
	}

	/** 0 disabled, 1 normal, 2 under the mouse: the row of the button texture. */
	public int getHoverState(boolean hovered) {
		return !this.button.enabled ? 0 : (hovered ? 2 : 1);
	}

	public void renderBg(int mouseX, int mouseY) {
	}

	public void onClick(int mouseX, int mouseY) {
	}

	public void onRelease(int mouseX, int mouseY) {
	}

	/** Draws the u/v part of the bound 256x256 texture at x, y. */
	public void drawTexture(int x, int y, int u, int v, int width, int height) {
		DrawUtil.drawTexturedRect(x, y, u, v, width, height, 256.0F, 256.0F);
	}
}
