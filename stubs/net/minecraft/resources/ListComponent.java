// Stand-in for the game's translated chat component (a translation key and its arguments, shown in the chosen language); only the members the first commit calls.
package net.minecraft.resources;

public class ListComponent extends TextComponent {
	private final String key;

	public ListComponent(String key, Object... args) {
		super(I18n.translate(key, args));
		this.key = key;
	}

	public String getFormat() {
		return key;
	}
}
