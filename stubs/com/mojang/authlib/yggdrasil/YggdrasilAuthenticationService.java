// Stand-in for the sign-in library's authentication service; without the sign-in servers its session service leaves profiles as they are given.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.EnumMap;
import java.util.Map;

import com.google.common.collect.Iterables;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.minecraft.InsecureTextureException;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.properties.Property;

public class YggdrasilAuthenticationService {
	public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
	}

	public MinecraftSessionService createMinecraftSessionService() {
		return new MinecraftSessionService() {
			public GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
				// Gives the profile back unchanged, unlike authlib, which fills in its properties
				// from the session servers.
				return profile;
			}

			/** Reads the textures property: base64 of {"textures":{"SKIN":{"url":...},"CAPE":{"url":...}}}. */
			public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure) {
				Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures = new EnumMap<MinecraftProfileTexture.Type, MinecraftProfileTexture>(MinecraftProfileTexture.Type.class);
				Property property = Iterables.getFirst(profile.getProperties().get("textures"), null);
				if (property == null) {
					return textures;
				}
				// Only checks that a signature is present; authlib also checks it against the
				// servers' public key and throws when it fails.
				if (requireSecure && !property.hasSignature()) {
					throw new InsecureTextureException("Signature is missing from textures payload");
				}
				String json = new String(Base64.getDecoder().decode(property.getValue()), StandardCharsets.UTF_8);
				JsonObject listed = new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("textures");
				for (MinecraftProfileTexture.Type type : MinecraftProfileTexture.Type.values()) {
					if (listed != null && listed.has(type.name())) {
						textures.put(type, new MinecraftProfileTexture(listed.getAsJsonObject(type.name()).get("url").getAsString()));
					}
				}
				return textures;
			}
		};
	}

	public GameProfileRepository createProfileRepository() {
		return new GameProfileRepository() {
		};
	}
}
