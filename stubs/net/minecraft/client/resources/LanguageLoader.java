// Stand-in for the game's loaded translations: lang/<code>.lang files ("key=text" lines) of the languages asked for, from every pack.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class LanguageLoader {
	public final Map<String, String> locales = new HashMap<String, String>();

	public void load(ResourceManager resourceManager, List<String> languages) {
		this.locales.clear();
		for (String language : languages) {
			try {
				for (Resource resource : resourceManager.getAllResources(new ResourceLocation("lang/" + language + ".lang"))) {
					BufferedReader reader = new BufferedReader(new InputStreamReader(resource.getInputStream(), StandardCharsets.UTF_8));
					for (String line; (line = reader.readLine()) != null;) {
						int split = line.indexOf('=');
						if (!line.startsWith("#") && split > 0) {
							this.locales.put(line.substring(0, split), line.substring(split + 1));
						}
					}
					reader.close();
				}
			} catch (IOException e) {
				// a language no pack holds adds nothing
			}
		}
	}

	public boolean isLoaded() {
		return !this.locales.isEmpty();
	}
}
