// Stand-in for the game's block model table: the sheet the block textures are stitched into; only the members the first commit calls.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.texture.TextureMap;

public class BlockModelShapes {
	private final TextureMap textureMap = new TextureMap();

	public TextureMap getTextureMap() {
		return this.textureMap;
	}
}
