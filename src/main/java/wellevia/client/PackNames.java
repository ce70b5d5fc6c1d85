package wellevia.client;

/**
 * Names of the built-in shader packs, and the matrices and light direction of the current frame
 * that the shadow pass reads.
 */
public class PackNames {
	public static final String EMPTY_PACK_NAME = "OFF";
	public static final String CLASSPATH_PACK_NAME = "(internal)";

	public static final float[] projectionMatrix = new float[16];
	public static final float[] modelViewMatrix = new float[16];
	public static final float[] lightDirection = new float[3];
}
