// Stand-in for the game's plain-text chat component; only the members the first commit calls.
package net.minecraft.resources;

public class TextComponent extends BaseComponent {
	private final String text;

	public TextComponent(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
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
		String codes = this.getStyle().getFormattingCode();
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
		copy.setStyle(this.getStyle().copy());
		for (Component sibling : this.siblings) {
			copy.append(sibling.copyComponent());
		}
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof TextComponent && this.text.equals(((TextComponent) other).text) && super.equals(other);
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + this.text.hashCode();
	}

	/**
	 * Gives the plain text in this stub; the game's component prints its text, siblings and style
	 * instead.
	 */
	@Override
	public String toString() {
		return this.getUnformattedText();
	}
}
