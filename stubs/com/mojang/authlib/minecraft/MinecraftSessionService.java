// Stand-in for the sign-in library's session service (fills profiles with their signed properties); only the members the first commit calls.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;

public interface MinecraftSessionService {
	GameProfile fillProfileProperties(GameProfile profile, boolean requireSecure);
}
