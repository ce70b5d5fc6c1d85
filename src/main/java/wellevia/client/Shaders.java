package wellevia.client;

/**
 * The shader core's state as the client's drawing code sees it: whether a shader pack is loaded, and
 * whether texturing is on for the shader programs.
 */
public class Shaders {
	public static boolean shaderPackLoaded;
	public static boolean texture2DEnabled = true;
	/** Set while the shadow map is drawn. */
	public static boolean isShadowPass;
	/** How bright block faces are drawn, by side (the shader pack may change them). */
	public static float faceBrightnessDown = 0.5F;
	public static float faceBrightnessZ = 0.8F;
	public static float faceBrightnessX = 0.6F;
	/** The colour laid over the entity being drawn (red when hurt), for the shader programs. */
	public static final float[] entityColor = new float[4];

	public static void setEntityColor(float red, float green, float blue, float alpha) {
		entityColor[0] = red;
		entityColor[1] = green;
		entityColor[2] = blue;
		entityColor[3] = alpha;
	}

	public static void enableTexture2D() {
		texture2DEnabled = true;
	}

	public static void disableTexture2D() {
		texture2DEnabled = false;
	}
}
