// Stand-in for the status handler of ConnectionManager's queries: keeps the status reply, times a ping, then hands both to the callback.
package net.minecraft.network;

import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.ServerStatus;
import net.minecraft.network.listener.ReplyListener;
import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

class ConnectionListener implements ReplyListener
{
    private final ConnectionManager manager;
    private final ConnectCallback callback;
    private final Connection connection;
    private final String address;
    private ServerStatus status;
    private long pingSentAt;

    ConnectionListener(ConnectionManager manager, ConnectCallback callback, Connection connection, String address)
    {
        this.manager = manager;
        this.callback = callback;
        this.connection = connection;
        this.address = address;
    }

    public void handle(JsonPacket packet)
    {
        this.status = packet.getData();
        this.pingSentAt = System.currentTimeMillis();
        this.connection.sendPacket(new LongValuePacket(this.pingSentAt));
    }

    public void handle(TimestampPacket packet)
    {
        this.callback.onStatus(this.address, this.status, System.currentTimeMillis() - this.pingSentAt);
        this.connection.disconnect(new TextComponent("Finished"));
    }

    public void accept(Component reason)
    {
    }
}
