// Stand-in for the game's kind of baked quad that the add-on's RenderContextCache tells apart from the others (named nowhere else in the tree).
package net.minecraft.client.glstate.block.model;

import net.minecraft.client.glstate.texture.TextureAtlasSprite;
import net.minecraft.resources.Facing;

public class lIlllllIlllIlII extends BakedQuad {
	public lIlllllIlllIlII(int[] vertexData, int tintIndex, Facing face, TextureAtlasSprite sprite) {
		super(vertexData, tintIndex, face, sprite);
	}
}
