// Stand-in for the game's conversion of a saved player name to that player's id.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.Player;

public class NameResolver {
	/** The id, as text, of the player of that name (the id an offline player of the name has); empty for no name. */
	public static String resolveUuid(String name) {
		return name == null || name.isEmpty() ? "" : Player.getUuidFromProfile(new GameProfile(null, name)).toString();
	}
}
