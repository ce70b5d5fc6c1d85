package wellevia.client;

import java.io.InputStream;

/**
 * A source of shader-pack files: a folder, a zip, the classpath, or nothing.
 */
public interface ResourcePack {
	void close();

	/** The file at the path (starting with "/"), or null when the pack has none. */
	InputStream getInputStream(String assetPath);

	boolean hasResource(String assetPath);

	String getName();
}
