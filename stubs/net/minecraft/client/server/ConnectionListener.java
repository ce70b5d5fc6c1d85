// Stand-in for the game's server handshake listener (the first listener of a connection the server accepted): a status handshake hands the connection to the status answerer, a login handshake on the in-process channel (the single-player client's) to the login listener; logging in over the network is not held by the stand-in, so it closes those.
package net.minecraft.client.server;

import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.ConnectionStates;
import net.minecraft.network.response.ResponseListener;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.login.LoginHandler;
import net.minecraft.server.login.LoginListener;

public class ConnectionListener implements ResponseListener
{
    private final MinecraftServer server;
    private final Connection connection;

    public ConnectionListener(MinecraftServer server, Connection connection)
    {
        this.server = server;
        this.connection = connection;
    }

    public void handle(RecordPacket packet)
    {
        if (packet.getChild() == ConnectionStates.STATUS)
        {
            this.connection.setState(ConnectionStates.STATUS);
            this.connection.setListener(new LoginHandler(this.server, this.connection));
        }
        else if (packet.getChild() == ConnectionStates.LOGIN && this.connection.getRemoteAddress() instanceof io.netty.channel.local.LocalAddress)
        {
            this.connection.setState(ConnectionStates.LOGIN);
            this.connection.setListener(new LoginListener(this.server, this.connection));
        }
        else
        {
            this.connection.disconnect(new TextComponent("Logging in over the network is not supported"));
        }
    }

    public void accept(Component reason)
    {
    }
}
