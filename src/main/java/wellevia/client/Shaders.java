package wellevia.client;

/**
 * The shader core's state as the client's drawing code sees it: whether a shader pack is loaded, and
 * whether texturing is on for the shader programs.
 */
public class Shaders {
	public static boolean shaderPackLoaded;
	public static boolean texture2DEnabled = true;

	public static void enableTexture2D() {
		texture2DEnabled = true;
	}

	public static void disableTexture2D() {
		texture2DEnabled = false;
	}
}
