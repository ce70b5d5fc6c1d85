// Stand-in for the game's server network system (the connections the server has accepted): ticks them and drops the closed ones; only the members the first commit calls.
package net.minecraft.network.codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.resources.TextComponent;

public class NetworkManager
{
    public final List<Connection> connections = Collections.synchronizedList(new ArrayList<Connection>());
    /** The channels the server listens on. */
    public final List<io.netty.channel.Channel> endpoints = Collections.synchronizedList(new ArrayList<io.netty.channel.Channel>());
    public final net.minecraft.server.MinecraftServer server;

    public NetworkManager(net.minecraft.server.MinecraftServer server)
    {
        this.server = server;
    }

    /** Sends what each open connection has waiting; a closed one tells its listener and is dropped. */
    public void processPackets()
    {
        synchronized (this.connections)
        {
            for (Iterator<Connection> it = this.connections.iterator(); it.hasNext();)
            {
                Connection connection = it.next();

                if (connection.isConnected())
                {
                    connection.tick();
                }
                else
                {
                    connection.close();
                    it.remove();
                }
            }
        }
    }

    public void shutdownNetwork()
    {
        synchronized (this.connections)
        {
            for (Connection connection : this.connections)
            {
                connection.disconnect(new TextComponent("Server closed"));
            }
        }
    }
}
