// Stand-in for the game's OpenGL helper (texture units and the light-map coordinates set on the second one); only the members the first commit calls.
package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL13;

public class RenderSettings {
	public static final int LIGHTMAP_TEXTURE_UNIT = GL13.GL_TEXTURE1;
	/** Chunks go to vertex buffer objects when set, else to display lists. */
	public static boolean useVbo;

	public static boolean isUseVbo() {
		return useVbo;
	}

	/** The processors for crash reports: their count and the machine's architecture. */
	public static String getCpu() {
		return String.format("%dx %s", Runtime.getRuntime().availableProcessors(), System.getProperty("os.arch"));
	}

	public static void setLightmapTextureCoords(int unit, float u, float v) {
		GL13.glMultiTexCoord2f(unit, u, v);
	}
}
