// Stand-in for the game's dynamic texture (ARGB pixels kept in memory and uploaded to one GL texture on demand).
package net.minecraft.client.renderer.texture;

import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class DynamicTexture {
	private final int width, height;
	private final int[] textureData;
	private int glTextureId = -1;

	public DynamicTexture(int width, int height) {
		this.width = width;
		this.height = height;
		this.textureData = new int[width * height];
	}

	public int[] getTextureData() {
		return this.textureData;
	}

	public int getGlTextureId() {
		if (this.glTextureId == -1) {
			this.glTextureId = GL11.glGenTextures();
		}
		return this.glTextureId;
	}

	/** Uploads the pixels to the GL texture. */
	public void updateDynamicTexture() {
		IntBuffer pixels = BufferUtils.createIntBuffer(this.textureData.length);
		pixels.put(this.textureData).flip();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.getGlTextureId());
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, this.width, this.height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
	}
}
