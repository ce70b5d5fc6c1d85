/*
 * Image transformer that SkinManager.loadSkin hands to ImageDownloader, chaining an optional inner
 * transformer with a completion callback. transform only runs the image through the inner
 * transformer, or returns it unchanged when there is none. reset resets the inner transformer
 * first and then reports the texture's type, location and profile texture to the callback, if one
 * was given.
 */
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.image.BufferedImage;

import net.minecraft.client.glstate.ImageTransformer;
import net.minecraft.resources.ResourceLocation;

class SkinDownloadCallback implements ImageTransformer {

	final SkinManager manager;
	private final ImageTransformer delegate;
	private final TextureCallback callback;
	private final MinecraftProfileTexture.Type textureType;
	private final ResourceLocation location;
	private final MinecraftProfileTexture texture;

	SkinDownloadCallback(SkinManager manager, ImageTransformer delegate, TextureCallback callback, MinecraftProfileTexture.Type textureType, ResourceLocation location, MinecraftProfileTexture texture) {
		this.manager = manager;
		this.delegate = delegate;
		this.callback = callback;
		this.textureType = textureType;
		this.location = location;
		this.texture = texture;
	}

	@Override
	public BufferedImage transform(BufferedImage bufferedImage) {
		if (delegate != null) {
			bufferedImage = delegate.transform(bufferedImage);
		}
		return bufferedImage;
	}

	@Override
	public void reset() {
		if (delegate != null) {
			delegate.reset();
		}
		if (callback != null) {
			callback.onTextureLoaded(textureType, location, texture);
		}
	}
}
