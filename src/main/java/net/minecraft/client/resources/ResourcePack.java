package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.client.resources.MetadataSection;
import net.minecraft.client.resources.MetadataSerializer;
import net.minecraft.resources.ResourceLocation;

public abstract interface ResourcePack {
	public abstract InputStream getInputStream(ResourceLocation location);

	public abstract boolean hasResource(ResourceLocation location);

	/**
	 * Namespaces the pack provides; the zip and directory packs build this set from the folders
	 * directly under assets/.
	 */
	public abstract Set getNamespaces();

	public abstract MetadataSection getMetadata(MetadataSerializer serializer, String sectionName);

	public abstract BufferedImage getPackImage();

	public abstract String getName();
}
