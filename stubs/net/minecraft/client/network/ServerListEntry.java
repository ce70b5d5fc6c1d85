// Stand-in for the game's LAN server entry (name, address and when it was last announced); only the members the first commit calls.
package net.minecraft.client.network;

public class ServerListEntry
{
    private final String name;
    private final String address;
    private long lastSeen;

    public ServerListEntry(String name, String address)
    {
        this.name = name;
        this.address = address;
        this.lastSeen = System.currentTimeMillis();
    }

    public String getName()
    {
        return this.name;
    }

    public String getAddress()
    {
        return this.address;
    }

    public void refresh()
    {
        this.lastSeen = System.currentTimeMillis();
    }
}
