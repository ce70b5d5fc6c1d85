// Stand-in for the game's item model mesher (each item's model and icon); only the members the first commit calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.item.Item;

public class ItemModelMesher {
	/** The stand-in has no item atlas: an item's icon spans the whole of its texture. */
	public TextureAtlasSprite getParticleIcon(Item item) {
		return new TextureAtlasSprite(0.0F, 1.0F, 0.0F, 1.0F);
	}
}
