// Stand-in for the game's packet encoder: writes the id that the packet's own protocol state gives it, then its fields.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.io.IOException;

public class PacketEncoder extends MessageToByteEncoder<PacketHandler>
{
    private final PacketDirection direction;

    public PacketEncoder(PacketDirection direction)
    {
        this.direction = direction;
    }

    protected void encode(ChannelHandlerContext context, PacketHandler packet, ByteBuf out) throws IOException
    {
        ConnectionStates state = ConnectionStates.getFromPacket(packet);
        Integer id = state == null ? null : state.getPacketId(this.direction, packet);

        if (id == null)
        {
            throw new IOException("Can't serialize unregistered packet " + packet.getClass().getName());
        }

        PacketBuffer buffer = new PacketBuffer(out);
        buffer.writeVarInt(id);
        packet.writeData(buffer);
    }
}
