// Stand-in for the game's "language" section of pack.mcmeta: the languages a pack adds.
package net.minecraft.client.resources.data;

import java.util.Collection;

import net.minecraft.client.resources.LanguageEntry;
import net.minecraft.client.resources.MetadataSection;

public class LanguageMetadataSection implements MetadataSection {
	private final Collection<LanguageEntry> languages;

	public LanguageMetadataSection(Collection<LanguageEntry> languages) {
		this.languages = languages;
	}

	public Collection<LanguageEntry> getLanguages() {
		return this.languages;
	}
}
