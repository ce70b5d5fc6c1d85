// Stand-in for the game's sign-in session (the signed-in player's profile); only the members the first commit calls.
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

public class Session {
	private final GameProfile profile;

	public Session(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile getProfile() {
		return this.profile;
	}
}
