// Stand-in for the game's per-build vertex buffers (one buffer a block layer, lent to a chunk build); only the members the first commit calls.
package net.minecraft.client.glstate;

public class ChunkBuffer {
}
