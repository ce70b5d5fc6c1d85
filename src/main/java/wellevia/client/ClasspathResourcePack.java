/*
 * Resource pack that loads assets from the classpath and has nothing to open or release.
 */
package wellevia.client;

import java.io.InputStream;

public class ClasspathResourcePack implements ResourcePack {

	@Override
	public void close() {
		// Nothing to do.
	}

	@Override
	public InputStream getInputStream(String assetPath) {
		// Class-relative lookup: a path without a leading slash resolves inside this class's
		// package, and a missing asset yields null.
		return ClasspathResourcePack.class.getResourceAsStream(assetPath);
	}

	@Override
	public String getName() {
		return PackNames.CLASSPATH_PACK_NAME;
	}

	@Override
	public boolean hasResource(String assetPath) {
		return ClasspathResourcePack.class.getResource(assetPath) != null;
	}

}
