// Stand-in for the game's resource manager: serves assets/<domain>/<path> from the class path; only the members the first commit calls.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
	public Resource getResource(ResourceLocation location) throws IOException {
		String name = "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
		InputStream stream = ResourceManager.class.getClassLoader().getResourceAsStream(name);
		if (stream == null) {
			throw new FileNotFoundException(name);
		}
		return new Resource(stream);
	}
}
