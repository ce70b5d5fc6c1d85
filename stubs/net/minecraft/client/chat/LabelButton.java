// Stand-in for the game's GUI label (a box of text that takes no clicks); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class LabelButton extends DrawUtil {
	private final FontRenderer font;
	public final int id;
	public int xPosition;
	public int yPosition;
	private final int width;
	private final int height;
	private final int color;
	public boolean enabled = true;
	private String label = "";
	private boolean centred;

	public LabelButton(FontRenderer font, int id, int x, int y, int width, int height, int color) {
		this.font = font;
		this.id = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.color = color;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/** Lays the label out centred in the box. */
	public void updateLabel() {
		this.centred = true;
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		int x = this.centred ? this.xPosition + (this.width - this.font.getStringWidth(this.label)) / 2 : this.xPosition;
		this.font.drawString(this.label, x, this.yPosition + (this.height - 8) / 2, this.enabled ? this.color : 0xA0A0A0);
	}
}
