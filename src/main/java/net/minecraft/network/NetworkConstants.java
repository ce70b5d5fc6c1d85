package net.minecraft.network;

public class NetworkConstants
{
    /**
     * Sent as the protocol version in ConnectionManager's status handshake.
     */
    public static int PROTOCOL_VERSION = 47;
    public static int TICKS_PER_SECOND = 20;
    public static String GAME_VERSION = "1.8.8";
    public static char[] DIGITS = net.minecraft.resources.StringSanitizer.ILLEGAL_CHARS;
}
