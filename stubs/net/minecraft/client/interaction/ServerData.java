// Stand-in for the game's server-list entry (address, and what the last ping said of the server); only the members the first commit calls.
package net.minecraft.client.interaction;

import java.util.concurrent.Future;

public class ServerData
{
    public String name;
    public String ip;
    public String motd;
    public String version;
    public int protocol;
    public String players;
    public long pingTime;
    public Future pingFuture;

    public ServerData(String name, String ip)
    {
        this.name = name;
        this.ip = ip;
    }
}
