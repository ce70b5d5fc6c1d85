/*
 * Cache loader behind SkinManager's profile cache: each missing GameProfile key is filled by
 * asking the client's session service for that profile's textures, with false as the secure flag.
 */
package net.minecraft.client.resources;

import com.google.common.cache.CacheLoader;
import com.mojang.authlib.GameProfile;

import java.util.Map;

import net.minecraft.client.Minecraft;

class ProfileTextureLoader extends CacheLoader {

	final SkinManager skinManager;

	ProfileTextureLoader(SkinManager skinManager) {
		this.skinManager = skinManager;
	}

	public Map loadTextures(GameProfile profile) {
		return Minecraft.getMinecraft().getSessionService().getTextures(profile, false);
	}

	@Override
	public Object load(Object key) {
		return loadTextures((GameProfile) key);
	}
}
