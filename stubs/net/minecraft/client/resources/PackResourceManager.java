// Stand-in for the game's reloadable resource manager: serves resources from its list of packs (the last has priority) and tells its listeners when the list changes.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class PackResourceManager implements ReloadableResourceManager {
	private final List<ResourcePack> packs = new ArrayList<ResourcePack>();
	private final MetadataSerializer metadataSerializer = new MetadataSerializer();
	private final List<ResourceManagerReloadListener> listeners = new ArrayList<ResourceManagerReloadListener>();

	@Override
	public Resource getResource(ResourceLocation location) throws IOException {
		List<Resource> all = this.getAllResources(location);
		return all.get(all.size() - 1);
	}

	@Override
	public List<Resource> getAllResources(ResourceLocation location) throws IOException {
		List<Resource> found = new ArrayList<Resource>();
		// Every pack is searched, whatever namespaces it lists; the game's manager searches only
		// packs listing the location's namespace.
		for (ResourcePack pack : this.packs) {
			if (pack.hasResource(location)) {
				ResourceLocation metadata = new ResourceLocation(location.getResourceDomain(), location.getResourcePath() + ".mcmeta");
				found.add(new ProfileResourceEntry(pack.getName(), location, pack.getInputStream(location), pack.hasResource(metadata) ? pack.getInputStream(metadata) : null, this.metadataSerializer));
			}
		}
		if (found.isEmpty()) {
			throw new FileNotFoundException(location.toString());
		}
		return found;
	}

	/** The packs in use, lowest first. */
	public List<ResourcePack> getResourcePacks() {
		return this.packs;
	}

	@Override
	public void setResourcePacks(List resourcePacks) {
		this.packs.clear();
		this.packs.addAll(resourcePacks);
		for (ResourceManagerReloadListener listener : this.listeners) {
			listener.onResourceManagerReload(this);
		}
	}

	@Override
	public void addListener(ResourceManagerReloadListener listener) {
		this.listeners.add(listener);
		listener.onResourceManagerReload(this);
	}
}
