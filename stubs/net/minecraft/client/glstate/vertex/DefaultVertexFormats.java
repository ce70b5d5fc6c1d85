// Stand-in for the game's table of vertex formats; only the members the first commit calls.
package net.minecraft.client.glstate.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat POSITION = new VertexFormat(false, false);
	public static final VertexFormat POSITION_COLOR = new VertexFormat(true, false);
	public static final VertexFormat POSITION_TEX = new VertexFormat(false, true);
	public static final VertexFormat POSITION_TEX_COLOR = new VertexFormat(true, true);
	/** The immediate-mode draw of the stand-in lights nothing: the normal is not drawn. */
	public static final VertexFormat POSITION_TEX_NORMAL = new VertexFormat(false, true);
}
