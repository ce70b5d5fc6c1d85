// Stand-in for the game's server handshake listener (the first listener of a connection the server accepted): a status handshake hands the connection to the status answerer; logging in over the network is not held by the stand-in, so it closes those.
package net.minecraft.client.server;

import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.ConnectionStates;
import net.minecraft.network.response.ResponseListener;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.login.LoginHandler;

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
        else
        {
            this.connection.disconnect(new TextComponent("Logging in over the network is not supported"));
        }
    }

    public void accept(Component reason)
    {
    }
}
