// Stand-in for the game's resource (one file of the loaded resource packs, with its .mcmeta metadata); the first commit's ProfileResourceEntry is the kind the packs serve; only the members the first commit calls.
package net.minecraft.client.resources;

import java.io.InputStream;

import net.minecraft.resources.ResourceLocation;

public interface Resource {
	ResourceLocation getLocation();

	InputStream getInputStream();

	boolean hasMetadata();

	MetadataSection getMetadata(String sectionName);

	/** The name of the pack it comes from. */
	String getName();
}
