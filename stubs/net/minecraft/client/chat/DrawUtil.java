// Stand-in for the game's GUI drawing helper (filled rectangles); only the members the first commit calls.
package net.minecraft.client.chat;

import org.lwjgl.opengl.GL11;

import net.minecraft.resources.ResourceLocation;

public class DrawUtil {
	/** The HUD's icon sheet (hearts, armour, food, crosshair, ping bars). */
	public static final ResourceLocation ICONS = new ResourceLocation("textures/gui/icons.png");
	/** The statistics icon sheet (128x128), its slot frame at 0, 0. */
	public static final ResourceLocation slotTexture = new ResourceLocation("textures/gui/container/stats_icons.png");
	/** Depth the textured parts are drawn at. */
	public float zLevel;

	/** Fills the rectangle between the two corners (in either order) with the ARGB color. */
	public static void drawRect(int left, int top, int right, int bottom, int color) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glColor4f((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >> 24 & 255) / 255.0F);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glVertex2f(Math.min(left, right), Math.max(top, bottom));
		GL11.glVertex2f(Math.max(left, right), Math.max(top, bottom));
		GL11.glVertex2f(Math.max(left, right), Math.min(top, bottom));
		GL11.glVertex2f(Math.min(left, right), Math.min(top, bottom));
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	/** Draws the u/v part of the bound texture (its size textureWidth x textureHeight) unscaled at x, y. */
	public static void drawTexturedRect(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		drawTexturedRect(x, y, u, v, width, height, width, height, textureWidth, textureHeight);
	}

	/** Draws the uWidth x vHeight part of the bound texture at u, v stretched to width x height at x, y. */
	public static void drawTexturedRect(int x, int y, float u, float v, int uWidth, int vHeight, int width, int height, float textureWidth, float textureHeight) {
		float fu = 1.0F / textureWidth;
		float fv = 1.0F / textureHeight;
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u * fu, (v + vHeight) * fv);
		GL11.glVertex2f(x, y + height);
		GL11.glTexCoord2f((u + uWidth) * fu, (v + vHeight) * fv);
		GL11.glVertex2f(x + width, y + height);
		GL11.glTexCoord2f((u + uWidth) * fu, v * fv);
		GL11.glVertex2f(x + width, y);
		GL11.glTexCoord2f(u * fu, v * fv);
		GL11.glVertex2f(x, y);
		GL11.glEnd();
	}

	/** Draws the width x height part at u, v of the bound 256x256 sheet unscaled at x, y, at zLevel. */
	public void drawTexturedRect(int x, int y, int u, int v, int width, int height) {
		this.drawTexturedRect((float) x, (float) y, u, v, width, height);
	}

	public void drawTexturedRect(float x, float y, int u, int v, int width, int height) {
		float f = 0.00390625F;
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2f(u * f, (v + height) * f);
		GL11.glVertex3f(x, y + height, this.zLevel);
		GL11.glTexCoord2f((u + width) * f, (v + height) * f);
		GL11.glVertex3f(x + width, y + height, this.zLevel);
		GL11.glTexCoord2f((u + width) * f, v * f);
		GL11.glVertex3f(x + width, y, this.zLevel);
		GL11.glTexCoord2f(u * f, v * f);
		GL11.glVertex3f(x, y, this.zLevel);
		GL11.glEnd();
	}
}
