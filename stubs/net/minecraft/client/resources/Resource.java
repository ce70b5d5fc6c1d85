// Stand-in for the game's resource (one file of the loaded resource packs); only the members the first commit calls.
package net.minecraft.client.resources;

import java.io.InputStream;

public class Resource {
	private final InputStream stream;

	public Resource(InputStream stream) {
		this.stream = stream;
	}

	public InputStream getInputStream() {
		return this.stream;
	}
}
