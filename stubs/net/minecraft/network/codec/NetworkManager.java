// Stand-in for the game's server network system (the connections the server has accepted): listens on its endpoints (TCP, and in-process for the single-player client), ticks the connections and drops the closed ones; only the members the first commit calls.
package net.minecraft.network.codec;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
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

    /** Listens over TCP on that address and port (0: a free one), each connection with the packet codecs and the handshake listener; the port it listens on. */
    public int addLanEndpoint(InetAddress address, int port)
    {
        Channel channel = new ServerBootstrap().group((EventLoopGroup)Connection.eventLoopGroup.get()).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer()
        {
            protected void initChannel(Channel channel)
            {
                Connection connection = new Connection(PacketDirection.SERVERBOUND);
                connection.setListener(new net.minecraft.client.server.ConnectionListener(server, connection));
                connections.add(connection);
                Connection.initPipeline(channel, connection);
            }
        }).bind(address, port).syncUninterruptibly().channel();
        this.endpoints.add(channel);
        return ((InetSocketAddress)channel.localAddress()).getPort();
    }

    /** Listens in-process (the single-player client joins there); each channel set up by ConnectionInitializer. */
    public SocketAddress addLocalEndpoint()
    {
        Channel channel = new ServerBootstrap().group((EventLoopGroup)Connection.eventLoopGroup.get()).channel(LocalServerChannel.class).childHandler(new ConnectionInitializer(this)).bind(LocalAddress.ANY).syncUninterruptibly().channel();
        this.endpoints.add(channel);
        return channel.localAddress();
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

    /** Stops listening and closes every connection. */
    public void shutdownNetwork()
    {
        synchronized (this.endpoints)
        {
            for (Channel endpoint : this.endpoints)
            {
                endpoint.close().syncUninterruptibly();
            }
        }

        synchronized (this.connections)
        {
            for (Connection connection : this.connections)
            {
                connection.disconnect(new TextComponent("Server closed"));
            }
        }
    }
}
