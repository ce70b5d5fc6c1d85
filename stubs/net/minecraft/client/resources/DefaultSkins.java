// Stand-in for the game's default player skin; only the members the first commit calls.
package net.minecraft.client.resources;

import net.minecraft.resources.ResourceLocation;

public class DefaultSkins {
	private static final ResourceLocation STEVE = new ResourceLocation("textures/entity/steve.png");

	public static ResourceLocation getDefault() {
		return STEVE;
	}
}
