// Stand-in for the game's string helper (StringUtils); only the members the first commit calls.
package net.minecraft.resources;

public class TextInputField {
	public static boolean isNullOrEmpty(String text) {
		return text == null || text.isEmpty();
	}
}
