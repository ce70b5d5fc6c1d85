// Stand-in for the game's frame splitter: cuts the inbound stream into frames, each led by its length as a varint.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;
import io.netty.handler.codec.CorruptedFrameException;

import java.util.List;

public class VarIntFrameDecoder extends ByteToMessageDecoder
{
    protected void decode(ChannelHandlerContext context, ByteBuf in, List<Object> out)
    {
        in.markReaderIndex();
        byte[] header = new byte[3];

        for (int i = 0; i < header.length; ++i)
        {
            if (!in.isReadable())
            {
                in.resetReaderIndex();
                return;
            }

            header[i] = in.readByte();

            if (header[i] >= 0)
            {
                int length = new PacketBuffer(Unpooled.wrappedBuffer(header)).readVarInt();

                if (in.readableBytes() < length)
                {
                    in.resetReaderIndex();
                    return;
                }

                out.add(in.readBytes(length));
                return;
            }
        }

        throw new CorruptedFrameException("length wider than 21-bit");
    }
}
