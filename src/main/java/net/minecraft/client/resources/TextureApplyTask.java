/*
 * Runnable that TextureLoadTask schedules on the client. It passes the profile's SKIN and CAPE
 * entries, when present, to SkinManager.loadSkin with one shared callback, so that callback can be
 * invoked once per texture type. An empty map loads nothing.
 */
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;

class TextureApplyTask implements Runnable {

    final TextureLoadTask task;
    private final Map textures;
    private final TextureCallback callback;

    TextureApplyTask(TextureLoadTask task, Map textures, TextureCallback callback) {
        this.task = task;
        this.textures = textures;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (textures.containsKey(MinecraftProfileTexture.Type.SKIN)) {
            task.manager.loadSkin((MinecraftProfileTexture) textures.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN, callback);
        }
        if (textures.containsKey(MinecraftProfileTexture.Type.CAPE)) {
            task.manager.loadSkin((MinecraftProfileTexture) textures.get(MinecraftProfileTexture.Type.CAPE), MinecraftProfileTexture.Type.CAPE, callback);
        }
    }
}
