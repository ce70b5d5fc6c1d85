// Stand-in for the game's chat component base (a component's style and appended siblings, shared by the component kinds); only the members the first commit calls.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseComponent implements Component {
	protected final List<Component> siblings = new ArrayList<Component>();
	private Style style = new Style();

	@Override
	public Style getStyle() {
		return this.style;
	}

	@Override
	public Component setStyle(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public List<Component> getSiblings() {
		return this.siblings;
	}

	@Override
	public Component append(String text) {
		return this.append(new TextComponent(text));
	}

	@Override
	public Component append(Component sibling) {
		this.siblings.add(sibling);
		return this;
	}

	@Override
	public String getFormattedText() {
		String codes = this.style.getFormattingCode();
		StringBuilder builder = new StringBuilder(codes).append(this.getUnformattedText());
		if (!codes.isEmpty()) {
			builder.append(ChatFormatting.RESET);
		}
		for (Component sibling : this.siblings) {
			builder.append(sibling.getFormattedText());
		}
		return builder.toString();
	}

	/** Equal when the siblings are equal and the styles give the same formatting. */
	@Override
	public boolean equals(Object other) {
		if (!(other instanceof BaseComponent)) {
			return false;
		}
		BaseComponent component = (BaseComponent) other;
		return this.siblings.equals(component.siblings) && this.style.getFormattingCode().equals(component.style.getFormattingCode());
	}

	@Override
	public int hashCode() {
		return 31 * this.style.getFormattingCode().hashCode() + this.siblings.hashCode();
	}
}
