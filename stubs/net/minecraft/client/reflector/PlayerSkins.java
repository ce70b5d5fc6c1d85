// Stand-in for the game's player skin lookup (where a named player's skin texture is kept, and its download from the skin server); only the members the first commit calls.
package net.minecraft.client.reflector;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class PlayerSkins {
	/** The skins asked for; the stand-in downloads nothing, so their textures stay as the packs have them. */
	public static final Set<ResourceLocation> requested = new HashSet<ResourceLocation>();

	public static ResourceLocation getSkinLocation(String name) {
		return new ResourceLocation("skins/" + name);
	}

	public static void loadSkin(ResourceLocation location, String name) {
		requested.add(location);
	}
}
