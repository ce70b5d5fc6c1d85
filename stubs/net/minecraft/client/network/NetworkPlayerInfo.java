// Stand-in for the game's entry of the server's player list (a listed player's profile and game mode); only the members the first commit calls.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.GameType;

public class NetworkPlayerInfo {
	private final GameProfile gameProfile;
	private GameType gameMode;

	public NetworkPlayerInfo(GameProfile gameProfile, GameType gameMode) {
		this.gameProfile = gameProfile;
		this.gameMode = gameMode;
	}

	public GameProfile getGameProfile() {
		return this.gameProfile;
	}

	public GameType getGameMode() {
		return this.gameMode;
	}
}
