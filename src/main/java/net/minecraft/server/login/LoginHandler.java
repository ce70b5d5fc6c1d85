package net.minecraft.server.login;

import net.minecraft.network.codec.Connection;
import net.minecraft.network.listener.PacketListener;
import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.network.listener.simple.NoOpPacket;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.MinecraftServer;

/**
 * Answers a status query: one status reply, and a ping echo that ends the connection.
 */
public class LoginHandler implements PacketListener
{
    private static final Component STATUS_HANDLED_MESSAGE = new TextComponent("Status request has been handled.");
    private final MinecraftServer server;
    private final Connection connection;
    /**
     * Set after the first status reply and never reset.
     */
    private boolean responded;

    public LoginHandler(MinecraftServer server, Connection connection)
    {
        this.server = server;
        this.connection = connection;
    }

    /**
     * The disconnect reason is not used here.
     */
    public void accept(Component reason) {}

    public void handle(NoOpPacket packet)
    {
        // Only the first request is answered; a repeated one closes the connection
        if (this.responded)
        {
            this.connection.disconnect(STATUS_HANDLED_MESSAGE);
        }
        else
        {
            this.responded = true;
            this.connection.sendPacket(new JsonPacket(this.server.getStatusResponse()));
        }
    }

    public void handle(LongValuePacket packet)
    {
        // The received value is sent back unchanged, then the connection is closed, so nothing
        // follows a ping.
        this.connection.sendPacket(new TimestampPacket(packet.getValue()));
        this.connection.disconnect(STATUS_HANDLED_MESSAGE);
    }
}
