// Stand-in for the game's chat text component (styled text with appended siblings); only the members the first commit calls.
package net.minecraft.resources;

public interface Component {
	Style getStyle();

	Component append(String text);

	Component append(Component sibling);

	String getUnformattedText();
}
