// Stand-in for the game's texture manager (loads each texture image from the resource packs once and binds it by name); only the members the first commit calls.
package net.minecraft.client.glstate.texture;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.ImageDownloader;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
	/** GL texture names by location; 0 for an image the packs do not hold (drawn untextured). */
	private final Map<String, Integer> textures = new HashMap<String, Integer>();

	/** Downloaded textures by location. */
	private final Map<ResourceLocation, ImageDownloader> downloads = new HashMap<ResourceLocation, ImageDownloader>();

	public ImageDownloader getTexture(ResourceLocation location) {
		// Only downloaded textures are found here, while the game's manager returns any texture it
		// has loaded.
		return this.downloads.get(location);
	}

	public void loadTexture(ResourceLocation location, ImageDownloader texture) {
		this.downloads.put(location, texture);
		texture.loadTexture();
	}

	public void bindTexture(ResourceLocation location) {
		Integer texture = this.textures.get(location.toString());
		if (texture == null) {
			ImageDownloader download = this.downloads.get(location);
			if (download != null && download.getImage() == null) {
				this.bindTexture(download.fallback);
				return;
			}
			texture = download != null ? this.upload(download.getImage()) : this.load(location);
			this.textures.put(location.toString(), texture);
		}
		GlStateManager.bindTexture(texture);
	}

	private int load(ResourceLocation location) {
		try (InputStream in = Minecraft.getMinecraft().getResourceManager().getResource(location).getInputStream()) {
			return this.upload(ImageIO.read(in));
		} catch (Exception e) {
			// A texture that cannot be read binds name 0 here, so it draws untextured, while the
			// game's manager puts its missing-texture pattern in its place.
			return 0;
		}
	}

	private int upload(BufferedImage image) {
		int width = image.getWidth();
		int height = image.getHeight();
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int argb = image.getRGB(x, y);
				pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >> 24));
			}
		}
		pixels.flip();
		int texture = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		return texture;
	}
}
