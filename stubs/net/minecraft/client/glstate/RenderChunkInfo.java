// Stand-in for the world renderer's visit record of a render chunk (the chunk, the side it was entered from, how many steps from the camera); only the members the first commit calls.
package net.minecraft.client.glstate;

import net.minecraft.client.render.chunk.ChunkTask;
import net.minecraft.resources.Facing;

public class RenderChunkInfo {
	public final ChunkTask renderChunk;
	public final Facing facing;
	public final int counter;

	public RenderChunkInfo(ChunkTask renderChunk, Facing facing, int counter) {
		this.renderChunk = renderChunk;
		this.facing = facing;
		this.counter = counter;
	}
}
