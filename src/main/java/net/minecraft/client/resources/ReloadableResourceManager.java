package net.minecraft.client.resources;

import java.util.List;

public abstract interface ReloadableResourceManager extends ResourceManager {
	/**
	 * Replaces the set of packs the manager reads from.
	 */
	public abstract void setResourcePacks(List resourcePacks);

	public abstract void addListener(ResourceManagerReloadListener listener);
}
