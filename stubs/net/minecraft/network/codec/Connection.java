// Stand-in for the game's network connection (the netty handler at the end of one channel's pipeline: sends packets, hands each one received to the listener); only the members the first commit calls.
package net.minecraft.network.codec;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.Queues;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.util.AttributeKey;

import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.util.Queue;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import net.minecraft.resources.Component;
import net.minecraft.resources.TextComponent;

public class Connection extends SimpleChannelInboundHandler<PacketHandler>
{
    public static final AttributeKey<ConnectionStates> STATE = AttributeKey.valueOf("protocol");
    public static final Supplier eventLoopGroup = Suppliers.memoize(new Supplier()
    {
        public Object get()
        {
            return new NioEventLoopGroup(0, new ThreadFactoryBuilder().setNameFormat("Netty Client IO #%d").setDaemon(true).build());
        }
    });
    /**
     * The direction of the packets this side receives.
     */
    private final PacketDirection direction;
    /**
     * Packets sent before the channel is open wait here, in order.
     */
    private final Queue<PacketHandler> outboundQueue = Queues.newConcurrentLinkedQueue();
    private volatile Channel channel;
    private ComponentConsumer listener;
    private Component disconnectReason;
    private boolean closed;

    public Connection(PacketDirection direction)
    {
        this.direction = direction;
    }

    /**
     * Opens a TCP connection with the varint framing and packet codecs in its pipeline.
     */
    public static Connection connect(InetAddress address, int port, boolean useNativeTransport)
    {
        final Connection connection = new Connection(PacketDirection.CLIENTBOUND);
        new Bootstrap().group((NioEventLoopGroup)eventLoopGroup.get()).channel(NioSocketChannel.class).handler(new ChannelInitializer()
        {
            protected void initChannel(Channel channel)
            {
                initPipeline(channel, connection);
            }
        }).connect(address, port).syncUninterruptibly();
        return connection;
    }

    /**
     * Opens an in-process channel to that local address (the single-player server's), the
     * connection its only handler: packets pass as they are, with no codecs.
     */
    public static Connection provideLocalClient(java.net.SocketAddress address)
    {
        final Connection connection = new Connection(PacketDirection.CLIENTBOUND);
        new Bootstrap().group((EventLoopGroup)eventLoopGroup.get()).channel(LocalChannel.class).handler(new ChannelInitializer()
        {
            protected void initChannel(Channel channel)
            {
                channel.pipeline().addLast("packet_handler", connection);
            }
        }).connect(address).syncUninterruptibly();
        return connection;
    }

    /**
     * splitter, decoder, prepender, encoder, then the connection as packet_handler.
     */
    public static void initPipeline(Channel channel, Connection connection)
    {
        PacketDirection outbound = connection.direction == PacketDirection.CLIENTBOUND ? PacketDirection.SERVERBOUND : PacketDirection.CLIENTBOUND;
        channel.pipeline().addLast("splitter", new VarIntFrameDecoder()).addLast("decoder", new PacketDecoder(connection.direction)).addLast("prepender", new VarIntFrameEncoder()).addLast("encoder", new PacketEncoder(outbound)).addLast("packet_handler", connection);
    }

    public void channelActive(ChannelHandlerContext context) throws Exception
    {
        super.channelActive(context);
        // The state is set before the channel is published, so a packet sent meanwhile from
        // another thread cannot have its state overwritten.
        context.channel().attr(STATE).set(ConnectionStates.HANDSHAKING);
        this.channel = context.channel();
        this.flushOutboundQueue();
    }

    public void channelInactive(ChannelHandlerContext context)
    {
        this.disconnect(new TextComponent("End of stream"));
    }

    public void exceptionCaught(ChannelHandlerContext context, Throwable cause)
    {
        this.disconnect(new TextComponent("Internal Exception: " + cause));
    }

    /**
     * Runs on the network thread, so a packet that changes the protocol state does so before the
     * next one is decoded; handlers that need the main thread hand themselves on through
     * PacketThreadGuard.
     */
    protected void channelRead0(ChannelHandlerContext context, PacketHandler packet)
    {
        if (this.channel.isOpen())
        {
            try
            {
                packet.handlePacket(this.listener);
            }
            catch (ThreadSwitchException e)
            {
            }
        }
    }

    public void setState(ConnectionStates state)
    {
        this.channel.attr(STATE).set(state);
    }

    public void setListener(ComponentConsumer listener)
    {
        this.listener = listener;
    }

    public synchronized void sendPacket(PacketHandler packet)
    {
        if (this.isConnected())
        {
            this.flushOutboundQueue();
            this.dispatch(packet);
        }
        else
        {
            this.outboundQueue.add(packet);
        }
    }

    private synchronized void flushOutboundQueue()
    {
        PacketHandler packet;

        while (this.channel != null && this.channel.isOpen() && (packet = this.outboundQueue.poll()) != null)
        {
            this.dispatch(packet);
        }
    }

    /**
     * A packet of another protocol state moves this side to that state before it goes out, so
     * the replies are read in that state.
     */
    private void dispatch(PacketHandler packet)
    {
        ConnectionStates state = ConnectionStates.getFromPacket(packet);

        if (state != null && state != this.channel.attr(STATE).get())
        {
            this.setState(state);
        }

        this.channel.writeAndFlush(packet);
    }

    /**
     * Sends what waits to be sent.
     */
    public void tick()
    {
        this.flushOutboundQueue();

        if (this.channel != null)
        {
            this.channel.flush();
        }
    }

    /** The address of the other end, or null before the channel is open. */
    public java.net.SocketAddress getRemoteAddress()
    {
        return this.channel == null ? null : this.channel.remoteAddress();
    }

    public boolean isConnected()
    {
        return this.channel != null && this.channel.isOpen();
    }

    public void disconnect(Component reason)
    {
        if (this.channel != null && this.channel.isOpen())
        {
            this.disconnectReason = reason;
            this.channel.close().awaitUninterruptibly();
        }
    }

    /**
     * Once the channel is closed, tells the listener why, one time only.
     */
    public void close()
    {
        if (this.channel != null && !this.channel.isOpen() && !this.closed)
        {
            this.closed = true;

            if (this.listener != null)
            {
                this.listener.accept(this.disconnectReason != null ? this.disconnectReason : new TextComponent("Disconnected"));
            }
        }
    }

    public void enableEncryption(SecretKey key)
    {
        this.channel.pipeline().addBefore("splitter", "decrypt", new CipherDecoder(createCipher(Cipher.DECRYPT_MODE, key)));
        this.channel.pipeline().addBefore("prepender", "encrypt", new CipherEncoder(createCipher(Cipher.ENCRYPT_MODE, key)));
    }

    /** Whether enableEncryption has put its cipher in the pipeline: the server is in online mode, where the players' profiles carry their skins. */
    public boolean isEncrypted()
    {
        return this.channel != null && this.channel.pipeline().get("encrypt") != null;
    }

    /**
     * AES in CFB8 mode, with the key as its IV.
     */
    public static Cipher createCipher(int mode, SecretKey key)
    {
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CFB8/NoPadding");
            cipher.init(mode, key, new IvParameterSpec(key.getEncoded()));
            return cipher;
        }
        catch (GeneralSecurityException e)
        {
            throw new RuntimeException(e);
        }
    }

    public String toString()
    {
        return "Connection{" + this.channel + "}";
    }
}
