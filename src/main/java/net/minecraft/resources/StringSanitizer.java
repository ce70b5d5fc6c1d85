package net.minecraft.resources;

public class StringSanitizer {
    public static final char[] ILLEGAL_CHARS = new char[]{'/', '\n', '\r', '\t', '\u0000', '\f', '`', '?', '*', '\\', '<', '>', '|', '\"', ':'};

    public static boolean isAllowed(char c) {
        return c != 167 && c >= 32 && c != 127;
    }

    public static String sanitize(String input) {
        StringBuilder builder = new StringBuilder();
        char[] chars = input.toCharArray();
        int length = chars.length;

        for(int i = 0; i < length; ++i) {
            char c = chars[i];
            if (isAllowed(c)) {
                builder.append(c);
            }
        }

        return builder.toString();
    }
}
