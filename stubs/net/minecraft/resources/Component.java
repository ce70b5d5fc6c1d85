// Stand-in for the game's chat text component (styled text with appended siblings); only the members the first commit calls.
package net.minecraft.resources;

public interface Component {
	Style getStyle();

	Component append(String text);

	Component append(Component sibling);

	String getUnformattedText();

	Component setStyle(Style style);

	java.util.List<Component> getSiblings();

	/**
	 * This part and its siblings, each led by the formatting codes of its style.
	 */
	String getFormattedText();

	Component copyComponent();
}
