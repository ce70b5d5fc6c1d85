// Stand-in for the game's sign update packet (the four lines of the sign at a position, sent to the client); only the members the first commit calls.
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.world.World;

public class SignUpdatePacket implements net.minecraft.network.codec.PacketHandler
{
    private BlockPos pos;
    private Component[] lines;

    public SignUpdatePacket()
    {
    }

    /** The world is the sign's own; only the position and lines are sent. */
    public SignUpdatePacket(World world, BlockPos pos, Component[] lines)
    {
        this.pos = pos;
        this.lines = new Component[] {lines[0], lines[1], lines[2], lines[3]};
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.pos = buffer.readBlockPos();
        this.lines = new Component[4];

        for (int i = 0; i < 4; ++i)
        {
            this.lines[i] = buffer.readTextComponent();
        }
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeBlockPos(this.pos);

        for (int i = 0; i < 4; ++i)
        {
            buffer.writeTextComponent(this.lines[i]);
        }
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handleUpdateSign(this);
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public Component[] getLines()
    {
        return this.lines;
    }
}
