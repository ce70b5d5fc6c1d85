// Stand-in for the game's default resource pack: assets/<domain>/<path> from the class path.
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Collections;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class DefaultResourcePack implements ResourcePack {
	private static String name(ResourceLocation location) {
		return "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
	}

	@Override
	public InputStream getInputStream(ResourceLocation location) {
		return DefaultResourcePack.class.getClassLoader().getResourceAsStream(name(location));
	}

	@Override
	public boolean hasResource(ResourceLocation location) {
		return DefaultResourcePack.class.getClassLoader().getResource(name(location)) != null;
	}

	@Override
	public Set getNamespaces() {
		return Collections.singleton("minecraft");
	}

	@Override
	public MetadataSection getMetadata(MetadataSerializer serializer, String sectionName) {
		return null;
	}

	@Override
	public BufferedImage getPackImage() {
		// Always null in this stub; the game's default pack reads its pack.png icon.
		return null;
	}

	@Override
	public String getName() {
		return "Default";
	}
}
