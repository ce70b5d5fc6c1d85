// Stand-in for the game's entry of the server's player list (a listed player's profile and game mode); only the members the first commit calls.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultSkins;
import net.minecraft.resources.ResourceLocation;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private final GameProfile gameProfile;
	private GameType gameMode;
	private boolean texturesRequested;
	private ResourceLocation locationSkin;

	public NetworkPlayerInfo(GameProfile gameProfile, GameType gameMode) {
		this.gameProfile = gameProfile;
		this.gameMode = gameMode;
	}

	public GameProfile getGameProfile() {
		return this.gameProfile;
	}

	/** The player's skin once the skin manager has it, else the default; the first call asks for it. */
	public ResourceLocation getLocationSkin() {
		if (!this.texturesRequested) {
			this.texturesRequested = true;
			Minecraft.getMinecraft().getSkinManager().loadProfileSkins(this.gameProfile, (type, location, texture) -> {
				if (type == MinecraftProfileTexture.Type.SKIN) {
					this.locationSkin = location;
				}
			}, true);
		}
		return this.locationSkin != null ? this.locationSkin : DefaultSkins.getDefault();
	}

	public GameType getGameMode() {
		return this.gameMode;
	}
}
