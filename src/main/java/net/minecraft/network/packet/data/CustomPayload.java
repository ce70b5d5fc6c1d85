package net.minecraft.network.packet.data;

import java.io.IOException;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;

/**
 * The payload packet
 */
public class CustomPayload implements PacketHandler
{
    private String channel;
    private PacketBuffer data;

    public CustomPayload() {}

    public CustomPayload(String par1Str, PacketBuffer par2PacketBuffer)
    {
        channel = par1Str;
        data = par2PacketBuffer;

        // The limit is 1048576 bytes (1 MiB), measured by the buffer's writer index. Fields are
        // assigned before the check, but the exception means no packet is returned.
        if (par2PacketBuffer.writerIndex() > 1048576)
        {
            throw new IllegalArgumentException("Payload may not be larger than 1048576 bytes");
        }
    }

    @Override
    public void readData(PacketBuffer par1DataInputStream) throws IOException
    {
        channel = par1DataInputStream.readString(20);
        // Everything after the channel name is payload, bounded by the same 1048576 byte limit
        // used when sending.
        int readableBytes = par1DataInputStream.readableBytes();

        if (readableBytes >= 0 && readableBytes <= 1048576)
        {
            // Consumes all remaining input, so nothing may follow the payload in this packet.
            data = new PacketBuffer(par1DataInputStream.readBytes(readableBytes));
        }
        else
        {
            throw new IOException("Payload may not be larger than 1048576 bytes");
        }
    }

    @Override
    public void writeData(PacketBuffer par1DataOutputStream)
    {
        par1DataOutputStream.writeString(channel);
        par1DataOutputStream.writeBytes(data);
    }

    public void handle(net.minecraft.network.packet.PacketHandler par1NetHandler)
    {
        par1NetHandler.handle(this);
    }

    public String getChannel()
    {
        return channel;
    }

    public PacketBuffer getData()
    {
        return data;
    }

    @Override
    public void handlePacket(ComponentConsumer il)
    {
        handle((net.minecraft.network.packet.PacketHandler) il);
    }
}
