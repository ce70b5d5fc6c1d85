// Stand-in for the game's vertex buffer: collects the vertices of one draw call; only the members the first commit calls.
package net.minecraft.client.glstate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.glstate.vertex.VertexFormat;

public class ChunkRenderBuffer {
	int mode;
	VertexFormat format;
	final List<double[]> vertices = new ArrayList<double[]>();
	/** x, y, z, u, v, r, g, b, a of the vertex being built. */
	private double[] current = new double[9];
	private double xOffset, yOffset, zOffset;

	/** Moves every vertex added after it. */
	public void setTranslation(double x, double y, double z) {
		this.xOffset = x;
		this.yOffset = y;
		this.zOffset = z;
	}

	public void begin(int mode, VertexFormat format) {
		this.mode = mode;
		this.format = format;
		this.vertices.clear();
	}

	public ChunkRenderBuffer pos(double x, double y, double z) {
		this.current = new double[] { x + this.xOffset, y + this.yOffset, z + this.zOffset, 0, 0, 1, 1, 1, 1 };
		return this;
	}

	public ChunkRenderBuffer tex(double u, double v) {
		this.current[3] = u;
		this.current[4] = v;
		return this;
	}

	public ChunkRenderBuffer color(float red, float green, float blue, float alpha) {
		this.current[5] = red;
		this.current[6] = green;
		this.current[7] = blue;
		this.current[8] = alpha;
		return this;
	}

	/** The immediate-mode draw of the stand-in uses no light map: the coordinates are not kept. */
	public ChunkRenderBuffer lightmap(int sky, int block) {
		return this;
	}

	/** The immediate-mode draw of the stand-in lights nothing: the normal is not kept. */
	public ChunkRenderBuffer normal(float x, float y, float z) {
		return this;
	}

	public void endVertex() {
		this.vertices.add(this.current);
	}

	/** The colour as 0 to 255 for each channel. */
	public ChunkRenderBuffer color(int red, int green, int blue, int alpha) {
		return this.color(red / 255.0F, green / 255.0F, blue / 255.0F, alpha / 255.0F);
	}
}
