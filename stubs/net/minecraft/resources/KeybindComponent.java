// Stand-in for the game's selector chat component (an entity selector such as @p, shown as the names of the entities it picks); only the members the first commit calls.
package net.minecraft.resources;

public class KeybindComponent extends BaseComponent {
	private final String keybind;

	public KeybindComponent(String keybind) {
		this.keybind = keybind;
	}

	public String getKeybind() {
		return this.keybind;
	}

	/** The selector itself until it is resolved against a sender. */
	@Override
	public String getUnformattedText() {
		return this.keybind;
	}

	@Override
	public Component copyComponent() {
		KeybindComponent copy = new KeybindComponent(this.keybind);
		copy.setStyle(this.getStyle().copy());
		for (Component sibling : this.getSiblings()) {
			copy.append(sibling.copyComponent());
		}
		return copy;
	}
}
