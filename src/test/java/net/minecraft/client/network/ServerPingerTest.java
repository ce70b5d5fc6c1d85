package net.minecraft.client.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Lists;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import net.minecraft.client.interaction.ServerData;
import net.minecraft.network.ConnectCallback;
import net.minecraft.network.ConnectionManager;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.codec.PacketDirection;
import net.minecraft.network.codec.PlayerSummary;
import net.minecraft.network.codec.ProtocolVersion;
import net.minecraft.network.codec.ServerStatus;
import net.minecraft.network.listener.PacketListener;
import net.minecraft.network.listener.reply.JsonPacket;
import net.minecraft.network.listener.reply.TimestampPacket;
import net.minecraft.network.listener.simple.LongValuePacket;
import net.minecraft.network.listener.simple.NoOpPacket;
import net.minecraft.network.response.ResponseListener;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

import org.junit.Test;

public class ServerPingerTest
{
    /**
     * The server side of a status query: takes the handshake, answers the request and the ping.
     */
    static class StatusResponder implements ResponseListener, PacketListener
    {
        private final Connection connection;
        private final ServerStatus status;

        StatusResponder(Connection connection, ServerStatus status)
        {
            this.connection = connection;
            this.status = status;
        }

        public void handle(RecordPacket packet)
        {
            this.connection.setState(packet.getChild());
        }

        public void handle(NoOpPacket packet)
        {
            this.connection.sendPacket(new JsonPacket(this.status));
        }

        public void handle(LongValuePacket packet)
        {
            this.connection.sendPacket(new TimestampPacket(packet.getValue()));
            this.connection.disconnect(new TextComponent("Done"));
        }

        public void accept(Component reason)
        {
        }
    }

    static Channel startStatusServer(NioEventLoopGroup group, final ServerStatus status)
    {
        return new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer()
        {
            protected void initChannel(Channel channel)
            {
                Connection connection = new Connection(PacketDirection.SERVERBOUND);
                connection.setListener(new StatusResponder(connection, status));
                Connection.initPipeline(channel, connection);
            }
        }).bind(InetAddress.getLoopbackAddress(), 0).syncUninterruptibly().channel();
    }

    static ServerStatus loopbackStatus()
    {
        ServerStatus status = new ServerStatus();
        status.setDescription(new TextComponent("Loopback world"));
        status.setPlayers(new PlayerSummary(10, 3));
        status.setVersion(new ProtocolVersion("1.8.8", 47));
        return status;
    }

    @Test
    public void pingOverLoopbackFillsServerDataFromTheStatusJson() throws Exception
    {
        NioEventLoopGroup group = new NioEventLoopGroup(1);

        try
        {
            Channel server = startStatusServer(group, loopbackStatus());
            ServerData data = new ServerData("test", "127.0.0.1:" + ((InetSocketAddress)server.localAddress()).getPort());
            ServerPinger pinger = new ServerPinger();
            pinger.ping(data);

            for (long end = System.currentTimeMillis() + 10000L; data.pingTime < 0L && System.currentTimeMillis() < end; Thread.sleep(10L))
            {
                pinger.tick();
            }

            assertTrue("no ping reply", data.pingTime >= 0L);
            assertEquals("Loopback world", data.motd);
            assertEquals("1.8.8", data.version);
            assertEquals(47, data.protocol);
            assertEquals("" + ChatFormatting.GRAY + 3 + ChatFormatting.DARK_GRAY + "/" + ChatFormatting.GRAY + 10, data.players);
            server.close().syncUninterruptibly();
        }
        finally
        {
            group.shutdownGracefully();
        }
    }

    @Test
    public void connectionManagerHandsStatusAndPingToItsCallback() throws Exception
    {
        NioEventLoopGroup group = new NioEventLoopGroup(1);

        try
        {
            Channel server = startStatusServer(group, loopbackStatus());
            final String address = "127.0.0.1:" + ((InetSocketAddress)server.localAddress()).getPort();
            final List<ServerStatus> replies = Lists.newCopyOnWriteArrayList();
            ConnectionManager manager = new ConnectionManager();
            manager.connect(address, new ConnectCallback()
            {
                public void onStatus(String from, ServerStatus status, long pingTime)
                {
                    assertEquals(address, from);
                    assertTrue(pingTime >= 0L);
                    replies.add(status);
                }
            });
            manager.connect("0.0.0.0:1", null);

            for (long end = System.currentTimeMillis() + 10000L; replies.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(10L))
            {
                manager.tick();
            }

            assertEquals(1, replies.size());
            assertEquals("Loopback world", replies.get(0).getDescription().getUnformattedText());
            assertEquals(3, replies.get(0).getPlayers().getOnline());
            server.close().syncUninterruptibly();
        }
        finally
        {
            group.shutdownGracefully();
        }
    }

    @Test
    public void legacyPingOverLoopbackFillsServerDataFromTheReply() throws Exception
    {
        final String reply = "\u00a71\u000047\u00001.4.7\u0000Old world\u00005\u0000x";
        NioEventLoopGroup group = new NioEventLoopGroup(1);

        try
        {
            Channel server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class).childHandler(new ChannelInitializer()
            {
                protected void initChannel(Channel channel)
                {
                    channel.pipeline().addLast(new ChannelInboundHandlerAdapter()
                    {
                        public void channelRead(ChannelHandlerContext context, Object message)
                        {
                            ByteBuf request = (ByteBuf)message;

                            if (request.getUnsignedByte(0) == 0xFE)
                            {
                                ByteBuf response = context.alloc().buffer();
                                response.writeByte(255);
                                response.writeShort(reply.length());

                                for (char c : reply.toCharArray())
                                {
                                    response.writeChar(c);
                                }

                                context.writeAndFlush(response);
                            }

                            request.release();
                        }
                    });
                }
            }).bind(InetAddress.getLoopbackAddress(), 0).syncUninterruptibly().channel();
            ServerData data = new ServerData("old", "127.0.0.1:" + ((InetSocketAddress)server.localAddress()).getPort());
            new ServerPinger().connect(data);

            for (long end = System.currentTimeMillis() + 10000L; data.players == null && System.currentTimeMillis() < end; Thread.sleep(10L))
            {
            }

            assertEquals("Old world", data.motd);
            assertEquals(-1, data.protocol);
            assertEquals("1.4.7", data.version);
            assertEquals("" + ChatFormatting.GRAY + 5 + ChatFormatting.DARK_GRAY + "/" + ChatFormatting.GRAY + -1, data.players);
            server.close().syncUninterruptibly();
        }
        finally
        {
            group.shutdownGracefully();
        }
    }

    @Test
    public void lanAnnouncementsAddOneEntryPerAddressAndPort() throws Exception
    {
        ServerList list = new ServerList();
        InetAddress sender = InetAddress.getLoopbackAddress();
        list.addServer("[MOTD]LAN world[/MOTD][AD]4444[/AD]", sender);
        list.addServer("[MOTD]LAN world[/MOTD][AD]4444[/AD]", sender);
        list.addServer("[MOTD]No port[/MOTD]", sender);

        assertEquals(1, list.getEntries().size());
        ServerListEntry entry = (ServerListEntry)list.getEntries().get(0);
        assertEquals("LAN world", entry.getName());
        assertEquals(sender.getHostAddress() + ":4444", entry.getAddress());
        assertTrue(list.getChanged());
    }
}
