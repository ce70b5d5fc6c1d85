// Stand-in for the game's block texture sheet: each block's part of the sheet (the whole sheet for a block with none stitched); only the members the first commit calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.texture.TextureAtlasSprite;

public class TextureMap {
	private static final TextureAtlasSprite WHOLE_SHEET = new TextureAtlasSprite(0.0F, 1.0F, 0.0F, 1.0F);
	public final Map<Block, TextureAtlasSprite> sprites = new HashMap<Block, TextureAtlasSprite>();

	public TextureAtlasSprite getSprite(NodeAttributes state) {
		TextureAtlasSprite sprite = this.sprites.get(state.getOwner());
		return sprite == null ? WHOLE_SHEET : sprite;
	}
}
