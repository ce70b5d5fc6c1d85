// Stand-in for the game's resource manager interface: a resource by its location, and every copy of it across the packs; only the members the first commit calls.
package net.minecraft.client.resources;

import java.io.IOException;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
	/** The copy in the pack of highest priority. */
	Resource getResource(ResourceLocation location) throws IOException;

	/** Every copy, from the pack of lowest priority to the highest. */
	List<Resource> getAllResources(ResourceLocation location) throws IOException;
}
