// Stand-in for the game's packet decoder: reads a packet id, makes that packet of the channel's protocol state and reads its fields.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.io.IOException;
import java.util.List;

public class PacketDecoder extends ByteToMessageDecoder
{
    private final PacketDirection direction;

    public PacketDecoder(PacketDirection direction)
    {
        this.direction = direction;
    }

    protected void decode(ChannelHandlerContext context, ByteBuf in, List<Object> out) throws Exception
    {
        if (in.readableBytes() == 0)
        {
            return;
        }

        PacketBuffer buffer = new PacketBuffer(in);
        int id = buffer.readVarInt();
        PacketHandler packet = context.channel().attr(Connection.STATE).get().getPacket(this.direction, id);

        if (packet == null)
        {
            throw new IOException("Bad packet id " + id);
        }

        packet.readData(buffer);

        if (in.readableBytes() > 0)
        {
            throw new IOException("Packet " + id + " was larger than expected, found " + in.readableBytes() + " bytes extra whilst reading packet " + id);
        }

        out.add(packet);
    }
}
