// Stand-in for the game's per-build vertex buffers (one buffer a block layer, lent to a chunk build); only the members the first commit calls.
package net.minecraft.client.glstate;

import net.minecraft.resources.BlockLayer;

public class ChunkBuffer {
	private final ChunkRenderBuffer[] buffers = new ChunkRenderBuffer[BlockLayer.values().length];

	public ChunkBuffer() {
		for (int i = 0; i < this.buffers.length; i++) {
			this.buffers[i] = new ChunkRenderBuffer();
		}
	}

	public ChunkRenderBuffer getWorldRendererByLayer(BlockLayer layer) {
		return this.buffers[layer.ordinal()];
	}
}
