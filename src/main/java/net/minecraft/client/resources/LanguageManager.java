package net.minecraft.client.resources;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import net.minecraft.client.resources.data.LanguageMetadataSection;
import net.minecraft.client.resources.MetadataSerializer;
import net.minecraft.resources.I18n;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LanguageManager implements ResourceManagerReloadListener {
	private static final Logger LOGGER = LogManager.getLogger();
	private final MetadataSerializer resourceType;
	private String languageCode;
	/**
	 * Static, so every LanguageManager shares this loader, and each constructor registers it with
	 * Localization.
	 */
	protected static final LanguageLoader loader = new LanguageLoader();
	private Map languages = Maps.newHashMap();

	public LanguageManager(MetadataSerializer resourceType, String languageCode) {
		this.resourceType = resourceType;
		this.languageCode = languageCode;
		Localization.addListener(loader);
	}

	public void loadLanguages(List resourcePacks) {
		// Cleared first so languages from packs no longer in the list do not remain.
		this.languages.clear();
		Iterator packIterator = resourcePacks.iterator();

		while (packIterator.hasNext()) {
			ResourcePack resourcePack = (ResourcePack)packIterator.next();

			try {
				LanguageMetadataSection packLanguages;
				boolean ignoredException = false;
				// never taken; keeps the IOException handler below legal
				if (ignoredException) {
					throw new IOException();
				}

				packLanguages = (LanguageMetadataSection)resourcePack.getMetadata(this.resourceType, "language");

				if (packLanguages != null) {
					Iterator entryIterator = packLanguages.getLanguages().iterator();

					while (entryIterator.hasNext()) {
						LanguageEntry languageEntry = (LanguageEntry)entryIterator.next();
						// The first pack in the list that declares a code wins; later packs cannot
						// replace it.
						if (!this.languages.containsKey(languageEntry.getCode())) {
							this.languages.put(languageEntry.getCode(), languageEntry);
						}
					}
				}

			} catch (RuntimeException e) {
				LOGGER.warn("Unable to parse metadata section of resourcepack: " + resourcePack.getName(), e);
			} catch (IOException e) {
				LOGGER.warn("Unable to parse metadata section of resourcepack: " + resourcePack.getName(), e);
			}
		}
	}

	@Override
	public void onResourceManagerReload(ResourceManager resourceManager) {
		// en_US is always first; the selected code is added only when different, so it is never
		// listed twice.
		List defaultLanguage = Lists.newArrayList(new String[]{"en_US"});
		if (!"en_US".equals(this.languageCode)) {
			defaultLanguage.add(this.languageCode);
		}

		loader.load(resourceManager, defaultLanguage);
		I18n.setLocales(loader.locales);
	}

	public boolean isLoaded() {
		return loader.isLoaded();
	}

	public boolean isCurrentRightToLeft() {
		return getLanguage() != null && getLanguage().isRightToLeft();
	}


	public void setLanguage(LanguageEntry language) {
		// Only the code changes here; translations are reloaded on the next
		// onResourceManagerReload.
		this.languageCode = language.getCode();
	}

	public LanguageEntry getLanguage() {
		// Falls back to the en_US entry; null if neither code is known, which isCurrentRightToLeft
		// guards against.
		return this.languages.containsKey(this.languageCode) ? (LanguageEntry)this.languages.get(this.languageCode) : (LanguageEntry)this.languages.get("en_US");
	}

	public SortedSet getLanguages() {
		// A new set on each call, ordered by language code.
		return Sets.newTreeSet(this.languages.values());
	}
}
