// Stand-in for the game's pack metadata reader; it knows the "language" section.
package net.minecraft.client.resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.resources.data.LanguageMetadataSection;

public class MetadataSerializer {
	/** The named section of a pack.mcmeta, or null when it is absent or not known. */
	public MetadataSection parseMetadataSection(String sectionName, JsonObject json) {
		if (!"language".equals(sectionName) || !json.has(sectionName)) {
			return null;
		}
		List<LanguageEntry> languages = new ArrayList<LanguageEntry>();
		for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject(sectionName).entrySet()) {
			JsonObject language = entry.getValue().getAsJsonObject();
			languages.add(new LanguageEntry(entry.getKey(), language.get("region").getAsString(), language.get("name").getAsString(),
					language.has("bidirectional") && language.get("bidirectional").getAsBoolean()));
		}
		return new LanguageMetadataSection(languages);
	}
}
