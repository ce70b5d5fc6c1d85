package app.ui.font;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Draws text in an AWT font: the first 256 characters are rendered once into a texture, and each string is
 * drawn as one textured quad a character at half the font's pixel size. "§" and a code character switch
 * the color (0-9, a-f) or reset it (r).
 */
public class CustomFont {
	private static final int[] CODE_COLORS = { 0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00,
			0xAAAAAA, 0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF };
	private static final int CELLS = 16;

	private final Font font;
	private final boolean antiAlias;
	private final boolean fractionalMetrics;
	private final int[] widths = new int[256];
	private final int cellWidth;
	private final int cellHeight;
	private final int ascent;
	private int textureId = -1;

	public CustomFont(Font font, boolean antiAlias, boolean fractionalMetrics) {
		this.font = font;
		this.antiAlias = antiAlias;
		this.fractionalMetrics = fractionalMetrics;
		FontMetrics metrics = newGraphics(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB)).getFontMetrics();
		int widest = 1;
		for (int c = 0; c < 256; c++) {
			widths[c] = metrics.charWidth((char) c);
			widest = Math.max(widest, widths[c]);
		}
		this.cellWidth = widest + 2;
		this.cellHeight = metrics.getHeight() + 2;
		this.ascent = metrics.getAscent();
	}

	private Graphics2D newGraphics(BufferedImage image) {
		Graphics2D graphics = image.createGraphics();
		graphics.setFont(font);
		graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,
				antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS,
				fractionalMetrics ? RenderingHints.VALUE_FRACTIONALMETRICS_ON : RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
		return graphics;
	}

	private void upload() {
		BufferedImage image = new BufferedImage(cellWidth * CELLS, cellHeight * CELLS, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = newGraphics(image);
		graphics.setColor(Color.WHITE);
		for (int c = 0; c < 256; c++) {
			graphics.drawString(String.valueOf((char) c), (c % CELLS) * cellWidth + 1, (c / CELLS) * cellHeight + 1 + ascent);
		}
		graphics.dispose();
		int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		ByteBuffer buffer = BufferUtils.createByteBuffer(pixels.length * 4);
		for (int pixel : pixels) {
			buffer.put((byte) 255).put((byte) 255).put((byte) 255).put((byte) (pixel >>> 24));
		}
		buffer.flip();
		textureId = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, image.getWidth(), image.getHeight(), 0, GL11.GL_RGBA,
				GL11.GL_UNSIGNED_BYTE, buffer);
	}

	/**
	 * Draws the text with its top left corner at (x, y) and returns the x after its last character.
	 */
	public float drawString(String text, float x, float y, int color) {
		if (textureId < 0) {
			upload();
		}
		float alpha = (color >> 24 & 255) / 255.0F;
		if (alpha == 0.0F) {
			alpha = 1.0F;
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		setColor(color, alpha);
		float texWidth = cellWidth * CELLS;
		float texHeight = cellHeight * CELLS;
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) {
				int code = "0123456789abcdef".indexOf(Character.toLowerCase(text.charAt(++i)));
				setColor(code < 0 ? color : CODE_COLORS[code], alpha);
				continue;
			}
			if (c > 255) {
				c = '?';
			}
			float u = (c % CELLS) * cellWidth / texWidth;
			float v = (c / CELLS) * cellHeight / texHeight;
			float w = cellWidth / 2.0F;
			float h = cellHeight / 2.0F;
			GL11.glTexCoord2f(u, v);
			GL11.glVertex2f(x, y);
			GL11.glTexCoord2f(u, v + cellHeight / texHeight);
			GL11.glVertex2f(x, y + h);
			GL11.glTexCoord2f(u + cellWidth / texWidth, v + cellHeight / texHeight);
			GL11.glVertex2f(x + w, y + h);
			GL11.glTexCoord2f(u + cellWidth / texWidth, v);
			GL11.glVertex2f(x + w, y);
			x += widths[c] / 2.0F;
		}
		GL11.glEnd();
		return x;
	}

	private static void setColor(int rgb, float alpha) {
		GL11.glColor4f((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, alpha);
	}

	/**
	 * The width of the text in drawn units, color codes left out.
	 */
	public int getStringWidth(String text) {
		float width = 0;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) {
				i++;
				continue;
			}
			width += widths[c > 255 ? '?' : c] / 2.0F;
		}
		return (int) Math.ceil(width);
	}

	public int getHeight() {
		return cellHeight / 2;
	}
}
