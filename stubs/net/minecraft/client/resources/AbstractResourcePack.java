// Stand-in for the game's base of file-backed resource packs (a zip or a folder): locations become assets/<domain>/<path> names, pack.mcmeta gives the metadata.
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public abstract class AbstractResourcePack implements ResourcePack {
	private static final Logger LOGGER = LogManager.getLogger();
	public final File file;

	public AbstractResourcePack(File file) {
		this.file = file;
	}

	private static String locationToName(ResourceLocation location) {
		return "assets/" + location.getResourceDomain() + "/" + location.getResourcePath();
	}

	/** The path of the file below the base folder, with a trailing slash for a folder. */
	protected static String getRelativePath(File base, File file) {
		return base.toURI().relativize(file.toURI()).getPath();
	}

	protected abstract InputStream getInputStream(String resourceName);

	protected abstract boolean hasResource(String resourceName);

	@Override
	public InputStream getInputStream(ResourceLocation location) {
		return this.getInputStream(locationToName(location));
	}

	@Override
	public boolean hasResource(ResourceLocation location) {
		return this.hasResource(locationToName(location));
	}

	protected void warnNonLowercaseNamespace(String namespace) {
		LOGGER.warn("ResourcePack: ignored non-lowercase namespace: {} in {}", namespace, this.file);
	}

	@Override
	public MetadataSection getMetadata(MetadataSerializer serializer, String sectionName) {
		// Any failure to open or parse pack.mcmeta, or to read the section, gives null in this
		// stub, where the game's pack throws an IOException or JsonParseException.
		try (InputStreamReader reader = new InputStreamReader(this.getInputStream("pack.mcmeta"), StandardCharsets.UTF_8)) {
			JsonObject json = new JsonParser().parse(reader).getAsJsonObject();
			return serializer.parseMetadataSection(sectionName, json);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public BufferedImage getPackImage() {
		// A missing or unreadable pack.png gives null here, where the game's pack throws an
		// IOException.
		try {
			return ImageIO.read(this.getInputStream("pack.png"));
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public String getName() {
		return this.file.getName();
	}
}
