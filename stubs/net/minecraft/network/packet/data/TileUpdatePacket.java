// Stand-in for the game's tile entity update packet (a tile entity's saved data sent to the client, with a kind of update); only the members the first commit calls.
package net.minecraft.network.packet.data;

import java.io.IOException;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;

public class TileUpdatePacket implements net.minecraft.network.codec.PacketHandler
{
    private BlockPos pos;
    private int type;
    private NbtCompound compound;

    public TileUpdatePacket()
    {
    }

    public TileUpdatePacket(BlockPos pos, int type, NbtCompound compound)
    {
        this.pos = pos;
        this.type = type;
        this.compound = compound;
    }

    @Override
    public void readData(PacketBuffer buffer) throws IOException
    {
        this.pos = buffer.readBlockPos();
        this.type = buffer.readUnsignedByte();
        this.compound = buffer.readNbtCompound();
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeBlockPos(this.pos);
        buffer.writeByte(this.type);
        buffer.writeNbtCompound(this.compound);
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handleUpdateTileEntity(this);
    }

    public BlockPos getPos()
    {
        return this.pos;
    }

    public int getType()
    {
        return this.type;
    }

    public NbtCompound getCompound()
    {
        return this.compound;
    }
}
