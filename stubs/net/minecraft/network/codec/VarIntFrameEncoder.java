// Stand-in for the game's frame prepender: writes each outbound frame's length as a varint before it.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

public class VarIntFrameEncoder extends MessageToByteEncoder<ByteBuf>
{
    protected void encode(ChannelHandlerContext context, ByteBuf in, ByteBuf out)
    {
        new PacketBuffer(out).writeVarInt(in.readableBytes());
        out.writeBytes(in);
    }
}
