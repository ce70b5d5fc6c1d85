// Stand-in for the game's tessellator: one shared vertex buffer, drawn through OpenGL's immediate mode; only the members the first commit calls.
package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

public class RenderSystem {
	private static final RenderSystem INSTANCE = new RenderSystem();
	private final ChunkRenderBuffer buffer = new ChunkRenderBuffer();

	public static RenderSystem getInstance() {
		return INSTANCE;
	}

	public ChunkRenderBuffer getBuffer() {
		return this.buffer;
	}

	public void draw() {
		GL11.glBegin(this.buffer.mode);
		for (double[] v : this.buffer.vertices) {
			if (this.buffer.format.hasColor) {
				GL11.glColor4d(v[5], v[6], v[7], v[8]);
			}
			if (this.buffer.format.hasTexture) {
				GL11.glTexCoord2d(v[3], v[4]);
			}
			GL11.glVertex3d(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		this.buffer.vertices.clear();
	}
}
