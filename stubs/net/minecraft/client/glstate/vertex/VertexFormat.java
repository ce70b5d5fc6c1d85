// Stand-in for the game's vertex format (which attributes a vertex carries); only the members the first commit calls.
package net.minecraft.client.glstate.vertex;

public class VertexFormat {
	public final boolean hasColor;
	public final boolean hasTexture;

	public VertexFormat(boolean hasColor, boolean hasTexture) {
		this.hasColor = hasColor;
		this.hasTexture = hasTexture;
	}
}
