// Stand-in for the game's reader of a LAN server announcement ("[MOTD]name[/MOTD][AD]port[/AD]"); only the members the first commit calls.
package net.minecraft.client.interaction;

public class ServerAddressParser
{
    public static String getName(String announcement)
    {
        String name = between(announcement, "[MOTD]", "[/MOTD]");
        return name == null ? "missing no" : name;
    }

    /**
     * Null when the announcement carries no port.
     */
    public static String getPort(String announcement)
    {
        return between(announcement, "[AD]", "[/AD]");
    }

    private static String between(String text, String open, String close)
    {
        int start = text.indexOf(open);

        if (start < 0)
        {
            return null;
        }

        start += open.length();
        int end = text.indexOf(close, start);
        return end < 0 ? null : text.substring(start, end);
    }
}
