// Stand-in for the game's register of translation sources.
package net.minecraft.client.resources;

import java.util.ArrayList;
import java.util.List;

public class Localization {
	public static final List<LanguageLoader> sources = new ArrayList<LanguageLoader>();

	public static void addListener(LanguageLoader loader) {
		sources.add(loader);
	}
}
