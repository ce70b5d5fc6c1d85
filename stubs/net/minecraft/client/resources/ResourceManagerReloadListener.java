// Stand-in for the game's listener told when the resource packs change.
package net.minecraft.client.resources;

public interface ResourceManagerReloadListener {
	void onResourceManagerReload(ResourceManager resourceManager);
}
