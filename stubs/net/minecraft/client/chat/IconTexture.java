// Stand-in for the game's spectator menu icon sheet (the texture the menu's slots draw their icons from); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.resources.ResourceLocation;

public class IconTexture {
	public static final ResourceLocation LOCATION = new ResourceLocation("textures/gui/spectator_widgets.png");
}
