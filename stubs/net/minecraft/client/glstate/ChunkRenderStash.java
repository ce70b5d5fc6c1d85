// Stand-in for the game's uploader that draws a finished buffer through OpenGL (immediate mode here) and resets it; only the members the first commit calls.
package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

public class ChunkRenderStash {
	public void addBuffer(ChunkRenderBuffer buffer) {
		GL11.glBegin(buffer.mode);
		for (double[] v : buffer.vertices) {
			if (buffer.format.hasColor) {
				GL11.glColor4d(v[5], v[6], v[7], v[8]);
			}
			if (buffer.format.hasTexture) {
				GL11.glTexCoord2d(v[3], v[4]);
			}
			GL11.glVertex3d(v[0], v[1], v[2]);
		}
		GL11.glEnd();
		buffer.vertices.clear();
	}
}
