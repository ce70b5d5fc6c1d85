// Stand-in for the game's downloaded texture (an image read from its cache file, or fetched from its address into the cache on a thread, passed through an image transformer, drawn as the fallback until it is there); only the members the first commit calls.
package net.minecraft.client.glstate;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import net.minecraft.resources.ResourceLocation;

public class ImageDownloader {
	private final File cacheFile;
	private final String imageUrl;
	public final ResourceLocation fallback;
	private final ImageTransformer transformer;
	private volatile BufferedImage image;

	public ImageDownloader(File cacheFile, String imageUrl, ResourceLocation fallback, ImageTransformer transformer) {
		this.cacheFile = cacheFile;
		this.imageUrl = imageUrl;
		this.fallback = fallback;
		this.transformer = transformer;
	}

	/** Reads the cached image at once, else fetches it into the cache on a thread of its own. */
	public void loadTexture() {
		if (this.cacheFile != null && this.cacheFile.isFile()) {
			this.setImage(this.cacheFile);
			return;
		}
		Thread thread = new Thread(() -> {
			try (InputStream in = new URL(this.imageUrl).openStream()) {
				this.cacheFile.getParentFile().mkdirs();
				Files.copy(in, this.cacheFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
				this.setImage(this.cacheFile);
			} catch (Exception e) {
				// left on the fallback
			}
		}, "Texture Downloader");
		thread.setDaemon(true);
		thread.start();
	}

	private void setImage(File file) {
		try {
			BufferedImage read = ImageIO.read(file);
			this.image = this.transformer == null ? read : this.transformer.transform(read);
		} catch (Exception e) {
			return;
		}
		if (this.transformer != null) {
			this.transformer.reset();
		}
	}

	/** The image once it is there, else null. */
	public BufferedImage getImage() {
		return this.image;
	}
}
