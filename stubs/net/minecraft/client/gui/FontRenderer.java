// Stand-in for the game's font renderer: draws through the client's own CustomFont in a plain AWT font; only the members the first commit calls.
package net.minecraft.client.gui;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import app.ui.font.CustomFont;

public class FontRenderer {
	public int FONT_HEIGHT = 9;
	private CustomFont font;

	private CustomFont font() {
		if (this.font == null) {
			this.font = new CustomFont(new Font(Font.SANS_SERIF, Font.PLAIN, 16), true, false);
		}
		return this.font;
	}

	public int drawString(String text, int x, int y, int color) {
		return this.drawKey(text, x, y, color, false);
	}

	public int drawString(String text, float x, float y, int color) {
		return (int) this.font().drawString(text, x, y + 1, color);
	}

	public int drawStringWithShadow(String text, float x, float y, int color) {
		this.font().drawString(text, x + 1, y + 2, (color & 0xFCFCFC) >> 2 | color & 0xFF000000);
		return this.drawString(text, x, y, color);
	}

	/** Draws the text, with a shadow when asked. */
	public int drawKey(String text, float x, float y, int color, boolean shadow) {
		return shadow ? this.drawStringWithShadow(text, x, y, color) : this.drawString(text, x, y, color);
	}

	public int getStringWidth(String text) {
		return this.font().getStringWidth(text);
	}

	/** The text broken into lines no wider than the width, at spaces. */
	public List<String> listFormattedStringToWidth(String text, int width) {
		List<String> lines = new ArrayList<String>();
		String line = "";
		for (String word : text.split(" ")) {
			String longer = line.isEmpty() ? word : line + " " + word;
			if (!line.isEmpty() && this.getStringWidth(longer) > width) {
				lines.add(line);
				line = word;
			} else {
				line = longer;
			}
		}
		lines.add(line);
		return lines;
	}
}
