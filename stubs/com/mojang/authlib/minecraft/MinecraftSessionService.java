// Stand-in for the sign-in library's session service (fills profiles with their signed properties); only the members the first commit calls.
package com.mojang.authlib.minecraft;

import java.util.Map;

import com.mojang.authlib.GameProfile;

public interface MinecraftSessionService {
	GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure);

	/** The skin and cape the profile's textures property names; InsecureTextureException for an unsigned one when requireSecure. */
	Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure);
}
