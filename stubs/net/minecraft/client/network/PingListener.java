// Stand-in for the game's client status handler: fills the server entry from the status reply, times a ping, and falls back to the legacy ping when no status came.
package net.minecraft.client.network;

import net.minecraft.client.interaction.ServerData;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.ServerStatus;
import net.minecraft.network.listener.ReplyListener;
import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

class PingListener implements ReplyListener
{
    private final ServerPinger pinger;
    private final Connection connection;
    private final ServerData server;
    private boolean receivedStatus;
    private long pingSentAt;

    PingListener(ServerPinger pinger, Connection connection, ServerData server)
    {
        this.pinger = pinger;
        this.connection = connection;
        this.server = server;
    }

    public void handle(JsonPacket packet)
    {
        if (this.receivedStatus)
        {
            this.connection.disconnect(new TextComponent("Received unrequested status"));
            return;
        }

        this.receivedStatus = true;
        ServerStatus status = packet.getData();
        this.server.motd = status.getDescription() != null ? status.getDescription().getFormattedText() : "";

        // A status without a version leaves the entry's version and protocol as they were in this
        // stub, unlike the game's handler, which marks the server as old with protocol 0.
        if (status.getVersion() != null)
        {
            this.server.version = status.getVersion().getName();
            this.server.protocol = status.getVersion().getProtocol();
        }

        if (status.getPlayers() != null)
        {
            this.server.players = "" + ChatFormatting.GRAY + status.getPlayers().getOnline() + ChatFormatting.DARK_GRAY + "/" + ChatFormatting.GRAY + status.getPlayers().getMax();
        }

        this.pingSentAt = System.currentTimeMillis();
        this.connection.sendPacket(new LongValuePacket(this.pingSentAt));
    }

    public void handle(TimestampPacket packet)
    {
        this.server.pingTime = System.currentTimeMillis() - this.pingSentAt;
        this.connection.disconnect(new TextComponent("Finished"));
    }

    public void accept(Component reason)
    {
        if (!this.receivedStatus)
        {
            this.server.motd = ChatFormatting.DARK_RED + "Can't connect to server.";
            this.pinger.connect(this.server);
        }
    }
}
