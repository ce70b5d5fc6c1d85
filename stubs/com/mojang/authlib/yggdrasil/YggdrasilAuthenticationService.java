// Stand-in for the sign-in library's authentication service; without the sign-in servers its session service leaves profiles as they are given.
package com.mojang.authlib.yggdrasil;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.GameProfileRepository;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.net.Proxy;

public class YggdrasilAuthenticationService {
	public YggdrasilAuthenticationService(Proxy proxy, String clientToken) {
	}

	public MinecraftSessionService createMinecraftSessionService() {
		return new MinecraftSessionService() {
			public GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure) {
				return profile;
			}
		};
	}

	public GameProfileRepository createProfileRepository() {
		return new GameProfileRepository() {
		};
	}
}
