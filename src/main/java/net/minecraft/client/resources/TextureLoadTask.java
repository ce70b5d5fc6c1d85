/*
 * Background task from SkinManager.loadProfileSkins that fetches a profile's textures. For the
 * local player it retries using the client's own profile properties. It then schedules a
 * TextureApplyTask so the results are loaded through the client's task queue.
 */
package net.minecraft.client.resources;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;

import java.util.Map;

import net.minecraft.client.Minecraft;

class TextureLoadTask implements Runnable {

	final SkinManager manager;
	private final GameProfile profile;
	private final boolean requireSecure;
	private final TextureCallback callback;

	TextureLoadTask(SkinManager manager, GameProfile profile, boolean requireSecure, TextureCallback callback) {
		this.manager = manager;
		this.profile = profile;
		this.requireSecure = requireSecure;
		this.callback = callback;
	}

	@Override
	public void run() {
		Map hashmap = Maps.newHashMap();
		try {
			// An InsecureTextureException is swallowed here, which leaves the map empty so the
			// fallback below can still apply.
			hashmap.putAll(manager.sessionService.getTextures(profile, requireSecure));
		} catch (InsecureTextureException e) {
		}
		// For the local player's own profile, fall back to the session's profile properties
		if (hashmap.isEmpty() && profile.getId().equals(Minecraft.getMinecraft().getSession().getProfile().getId())) {
			// This rewrites the properties of the passed-in profile object itself, so any other
			// holder of that profile sees the session's properties afterwards.
			profile.getProperties().clear();
			profile.getProperties().putAll(Minecraft.getMinecraft().getProfileProperties());
			hashmap.putAll(manager.sessionService.getTextures(profile, false));
		}
		Minecraft.getMinecraft().scheduleTask(new TextureApplyTask(this, hashmap, callback));
	}
}
