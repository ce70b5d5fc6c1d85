/*
 * Resource pack with no assets: every lookup reports absence and yields no stream, and closing
 * does nothing.
 */
package wellevia.client;

import java.io.InputStream;

public class EmptyResourcePack implements ResourcePack {
	
	@Override
	public void close() {
		// Nothing to do.
	}
	
	@Override
	public InputStream getInputStream(String assetPath) {
		return null;
	}
	
	@Override
	public boolean hasResource(String assetPath) {
		return false;
	}
	
	@Override
	public String getName() {
		return PackNames.EMPTY_PACK_NAME;
	}
	
}
