// Stand-in for the game's OpenGL helper (texture units and the light-map coordinates set on the second one); only the members the first commit calls.
package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL13;

public class RenderSettings {
	public static final int LIGHTMAP_TEXTURE_UNIT = GL13.GL_TEXTURE1;
	public static final int TEXTURE0 = GL13.GL_TEXTURE0, TEXTURE1 = GL13.GL_TEXTURE1, TEXTURE2 = GL13.GL_TEXTURE2;
	/** The texture environment's combiner names. */
	public static final int COMBINE = GL13.GL_COMBINE, COMBINE_RGB = GL13.GL_COMBINE_RGB, COMBINE_ALPHA = GL13.GL_COMBINE_ALPHA;
	public static final int SOURCE0_RGB = GL13.GL_SOURCE0_RGB, SOURCE1_RGB = GL13.GL_SOURCE1_RGB, SOURCE2_RGB = GL13.GL_SOURCE2_RGB;
	public static final int SOURCE0_ALPHA = GL13.GL_SOURCE0_ALPHA, SOURCE1_ALPHA = GL13.GL_SOURCE1_ALPHA;
	public static final int OPERAND0_RGB = GL13.GL_OPERAND0_RGB, OPERAND1_RGB = GL13.GL_OPERAND1_RGB, OPERAND2_RGB = GL13.GL_OPERAND2_RGB;
	public static final int OPERAND0_ALPHA = GL13.GL_OPERAND0_ALPHA, OPERAND1_ALPHA = GL13.GL_OPERAND1_ALPHA;
	public static final int PREVIOUS = GL13.GL_PREVIOUS, CONSTANT = GL13.GL_CONSTANT, PRIMARY_COLOR = GL13.GL_PRIMARY_COLOR;
	public static final int TEXTURE_SOURCE = GL11.GL_TEXTURE;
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
