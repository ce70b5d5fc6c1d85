// Stand-in for the game's entity NBT packet (extra data an entity shares with clients as a compound); only the members the first commit calls.
package net.minecraft.network.packet.data;

import java.io.IOException;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class EntityNbt implements net.minecraft.network.codec.PacketHandler
{
    private int entityId;
    private NbtCompound compound;

    public EntityNbt()
    {
    }

    public EntityNbt(int entityId, NbtCompound compound)
    {
        this.entityId = entityId;
        this.compound = compound;
    }

    @Override
    public void readData(PacketBuffer buffer) throws IOException
    {
        this.entityId = buffer.readVarInt();
        this.compound = buffer.readNbtCompound();
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);
        buffer.writeNbtCompound(this.compound);
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handle(this);
    }

    public NbtCompound getCompound()
    {
        return this.compound;
    }
}
