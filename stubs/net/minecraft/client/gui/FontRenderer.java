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

	/** Draws the text broken into lines no wider than the width, one font height apart. */
	public void drawSplitString(String text, int x, int y, int width, int color) {
		for (String line : this.listFormattedStringToWidth(text, width)) {
			this.drawString(line, x, y, color);
			y += this.FONT_HEIGHT;
		}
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

	/** The formatting codes (a section sign and a code) still in force at the end of the text. */
	public static String getFormatFromString(String text) {
		String format = "";
		for (int i = text.indexOf('\u00a7'); i >= 0 && i < text.length() - 1; i = text.indexOf('\u00a7', i + 1)) {
			char code = Character.toLowerCase(text.charAt(i + 1));
			if ("0123456789abcdef".indexOf(code) >= 0 || code == 'r') {
				format = "\u00a7" + code;
			} else if ("klmno".indexOf(code) >= 0) {
				format = format + "\u00a7" + code;
			}
		}
		return format;
	}

	/** The RGB colour of a colour code (0-9, a-f), or -1. */
	public int getColorCode(char code) {
		int i = "0123456789abcdef".indexOf(Character.toLowerCase(code));
		if (i < 0) {
			return -1;
		}
		int dark = (i >> 3 & 1) * 85;
		int red = (i >> 2 & 1) * 170 + dark + (i == 6 ? 85 : 0);
		int green = (i >> 1 & 1) * 170 + dark;
		int blue = (i & 1) * 170 + dark;
		return (red & 255) << 16 | (green & 255) << 8 | blue & 255;
	}
}
