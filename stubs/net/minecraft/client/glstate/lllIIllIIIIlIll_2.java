// Stand-in for the game's block-render scratch object that the add-on's RenderContextCache keeps one of per thread (named nowhere else in the tree).
package net.minecraft.client.glstate;

public class lllIIllIIIIlIll_2 {
}
