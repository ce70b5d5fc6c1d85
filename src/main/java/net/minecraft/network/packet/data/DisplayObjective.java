package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.scoreboard.ScoreObjective;

/**
 * Packet naming the objective shown at one display position.
 */
public class DisplayObjective implements PacketHandler
{
    /** The position of the display. */
    private int position;

    /** The name of the displayed objective. */
    private String objectiveName;

    public DisplayObjective() {}

    public DisplayObjective(int par1, ScoreObjective par2ScoreboardObjective)
    {
        position = par1;

        // A null objective becomes an empty name, so writeData always has a string to write.
        if (par2ScoreboardObjective == null)
        {
            objectiveName = "";
        }
        else
        {
            objectiveName = par2ScoreboardObjective.getName();
        }
    }

    @Override
    public void readData(PacketBuffer par1DataInputStream)
    {
        // position travels as one signed byte, so values outside -128 to 127 do not round-trip.
        // The objective name is read with a 16 limit.
        position = par1DataInputStream.readByte();
        objectiveName = par1DataInputStream.readString(16);
    }

    @Override
    public void writeData(PacketBuffer par1DataOutputStream)
    {
        par1DataOutputStream.writeByte(position);
        par1DataOutputStream.writeString(objectiveName);
    }

    public void handle(net.minecraft.network.packet.PacketHandler par1NetHandler)
    {
        par1NetHandler.handle(this);
    }

    public int getPosition()
    {
        return position;
    }

    public String getObjectiveName()
    {
        return objectiveName;
    }

    @Override
    public void handlePacket(ComponentConsumer il)
    {
        handle((net.minecraft.network.packet.PacketHandler) il);
    }
}
