/*
 * Notified with a texture's type, registered location and profile texture, either directly by
 * loadSkin or by SkinDownloadCallback.reset.
 */
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.resources.ResourceLocation;

public interface TextureCallback {

    void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation resourceLocation, MinecraftProfileTexture minecraftProfileTexture);
}
