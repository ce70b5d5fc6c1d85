// Stand-in for the game's listener of a compiled render chunk; the first commit only stores and hands it on.
package net.minecraft.client.glstate;

public interface ChunkRenderCallback {
}
