/*
 * Turns profile textures into texture locations. loadSkin names each texture by its hash and
 * either reuses a texture already registered or starts a cached download. loadProfileSkins looks
 * up a profile's textures on a background thread, and TextureLoadTask and TextureApplyTask then
 * feed them back into loadSkin. getTextures serves a lookup synchronously through a short-lived
 * cache.
 */
package net.minecraft.client.resources;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.glstate.texture.TextureManager;
import net.minecraft.client.glstate.ImageDownloader;
import net.minecraft.client.glstate.SkinImageTransformer;
import net.minecraft.resources.ResourceLocation;

public class SkinManager {

   /**
    * With core size 0 and an unbounded queue, queuing never fails, so the pool never grows past
    * one worker. Tasks run one at a time, and the worker exits after a minute idle.
    */
   private static final ExecutorService executor = new ThreadPoolExecutor(0, 2, 1L, TimeUnit.MINUTES, new LinkedBlockingQueue());
   private final TextureManager textureManager;
   private final File skinCacheDir;
   final MinecraftSessionService sessionService;
   private final LoadingCache profileCache;
   

   public SkinManager(TextureManager textureManager, File skinCacheDir, MinecraftSessionService sessionService) {
      this.textureManager = textureManager;
      this.skinCacheDir = skinCacheDir;
      this.sessionService = sessionService;
      // Entries expire 15 seconds after their last read, so repeated getTextures calls for one
      // profile within that window share one lookup.
      this.profileCache = CacheBuilder.newBuilder().expireAfterAccess(15L, TimeUnit.SECONDS).build(new ProfileTextureLoader(this));
   }

   public ResourceLocation loadSkin(final MinecraftProfileTexture texture, final MinecraftProfileTexture.Type type, final TextureCallback callback) {
      final ResourceLocation location = new ResourceLocation("skins/" + texture.getHash());
      // If the texture is already registered, the callback fires at once on the calling thread.
      if(this.textureManager.getTexture(location) != null) {
         if(callback != null) {
            callback.onTextureLoaded(type, location, texture);
         }
      } else {
         // Cached files are grouped into folders named after the first two characters of the hash
         File cacheFolder = new File(this.skinCacheDir, texture.getHash().length() > 2?texture.getHash().substring(0, 2):"xx");
         File cacheFile = new File(cacheFolder, texture.getHash());
         // Only skins get a SkinImageTransformer; capes pass through SkinDownloadCallback
         // unchanged.
         final SkinImageTransformer skinTransformer = type == MinecraftProfileTexture.Type.SKIN?new SkinImageTransformer():null;
         ImageDownloader downloader = new ImageDownloader(cacheFile, texture.getUrl(), DefaultSkins.getDefault(), new SkinDownloadCallback(this, skinTransformer, callback, type, location, texture));
         this.textureManager.loadTexture(location, downloader);
      }

      // The location is returned whether or not the texture has finished loading.
      return location;
   }

   public ResourceLocation loadSkin(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type) {
      return this.loadSkin(texture, type, (TextureCallback)null);
   }

   public void loadProfileSkins(final GameProfile profile, final TextureCallback callback, final boolean requireSecure) {
      executor.submit(new TextureLoadTask(this, profile, requireSecure, callback));
   }

   public Map getTextures(GameProfile profile) {
      // On a miss, getUnchecked loads through ProfileTextureLoader and wraps any checked failure
      // in an unchecked exception.
      return (Map)this.profileCache.getUnchecked(profile);
   }

}
