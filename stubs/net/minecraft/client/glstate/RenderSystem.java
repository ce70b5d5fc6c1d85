// Stand-in for the game's tessellator: one shared vertex buffer, drawn through OpenGL's immediate mode by the buffer uploader; only the members the first commit calls.
package net.minecraft.client.glstate;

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
		new ChunkRenderStash().addBuffer(this.buffer);
	}
}
