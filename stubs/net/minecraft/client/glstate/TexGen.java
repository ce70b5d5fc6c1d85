// Stand-in for the game's texture-coordinate generation axes (GlStateManager.TexGen); only the members the first commit calls.
package net.minecraft.client.glstate;

public enum TexGen {
	S, T, R, Q
}
