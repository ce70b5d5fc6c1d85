// Stand-in for the game's vertex buffer object of one chunk layer (the vertices uploaded for it); only the members the first commit calls.
package net.minecraft.client.render.vertex;

import java.util.ArrayList;
import java.util.List;

public class ChunkRenderData {
	/** x, y, z, u, v, r, g, b, a of each vertex uploaded. */
	public final List<double[]> vertices = new ArrayList<double[]>();

	public void bufferData(List<double[]> data) {
		this.vertices.clear();
		this.vertices.addAll(data);
	}
}
