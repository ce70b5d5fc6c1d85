// Stand-in for the game's texture locations (the block texture sheet); only the members the first commit calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class Textures {
	public static final ResourceLocation BLOCKS = new ResourceLocation("textures/atlas/blocks.png");
}
