// Stand-in for the game's translation table (key to text in the chosen language); only the members the first commit calls.
package net.minecraft.resources;

import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static final Map<String, String> translations = new HashMap<String, String>();

	/** Takes the translations of the loaded languages. */
	public static void setLocales(Map<String, String> locales) {
		translations.clear();
		translations.putAll(locales);
	}

	public static void add(String key, String text) {
		translations.put(key, text);
	}

	/** The key itself when it has no translation. */
	public static String translate(String key, Object... args) {
		String text = translations.containsKey(key) ? translations.get(key) : key;
		return args.length == 0 ? text : String.format(text, args);
	}
}
