// Stand-in for the game's translated chat component (a translation key and its arguments, shown in the chosen language); only the members the first commit calls.
package net.minecraft.resources;

public class ListComponent extends TextComponent {
	private final String key;
	private final Object[] args;

	public ListComponent(String key, Object... args) {
		super(I18n.translate(key, args));
		this.key = key;
		this.args = args;
	}

	public Object[] getArgs() {
		return this.args;
	}

	public String getFormat() {
		return key;
	}
}
