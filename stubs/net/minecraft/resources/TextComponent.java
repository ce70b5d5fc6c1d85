// Stand-in for the game's plain-text chat component; only the members the first commit calls.
package net.minecraft.resources;

import java.util.ArrayList;
import java.util.List;

public class TextComponent implements Component {
	private final String text;
	private final List<Component> siblings = new ArrayList<Component>();
	private Style style = new Style();

	public TextComponent(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}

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
	public String getUnformattedText() {
		StringBuilder builder = new StringBuilder(this.text);
		for (Component sibling : this.siblings) {
			builder.append(sibling.getUnformattedText());
		}
		return builder.toString();
	}

	@Override
	public String getFormattedText() {
		String codes = this.style.getFormattingCode();
		StringBuilder builder = new StringBuilder(codes).append(this.text);
		if (!codes.isEmpty()) {
			builder.append(ChatFormatting.RESET);
		}
		for (Component sibling : this.siblings) {
			builder.append(sibling.getFormattedText());
		}
		return builder.toString();
	}

	@Override
	public Component copyComponent() {
		TextComponent copy = new TextComponent(this.text);
		copy.setStyle(this.style.copy());
		for (Component sibling : this.siblings) {
			copy.append(sibling.copyComponent());
		}
		return copy;
	}

	@Override
	public String toString() {
		return this.getUnformattedText();
	}
}
