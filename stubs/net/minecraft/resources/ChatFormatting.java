// Stand-in for the game's chat formatting codes ("\u00a7" and one character); only the members the first commit calls.
package net.minecraft.resources;

public enum ChatFormatting {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
	OBFUSCATED('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

	private static final java.util.regex.Pattern FORMATTING_CODE = java.util.regex.Pattern.compile("(?i)\u00a7[0-9a-fk-or]");
	private final char code;

	ChatFormatting(char code) {
		this.code = code;
	}

	/** The colour's index, 0 to 15; -1 for the styles and reset. */
	public int getId() {
		return this.ordinal() < 16 ? this.ordinal() : -1;
	}

	public static String stripFormatting(String text) {
		return text == null ? null : FORMATTING_CODE.matcher(text).replaceAll("");
	}

	@Override
	public String toString() {
		return "\u00a7" + this.code;
	}
}
