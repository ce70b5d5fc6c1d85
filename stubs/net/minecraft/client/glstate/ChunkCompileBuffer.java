// Stand-in for the game's uploader into a vertex buffer object (hands a finished buffer's vertices to the layer's buffer object, then resets it); only the members the first commit calls.
package net.minecraft.client.glstate;

import net.minecraft.client.render.vertex.ChunkRenderData;

public class ChunkCompileBuffer {
	private ChunkRenderData renderData;

	public void setRenderData(ChunkRenderData renderData) {
		this.renderData = renderData;
	}

	public void addBuffer(ChunkRenderBuffer buffer) {
		this.renderData.bufferData(buffer.vertices);
		buffer.vertices.clear();
	}
}
