// Stand-in for the game's spawn painting packet (a painting's id, picture title, block and facing); only the members the first commit calls.
package net.minecraft.network.packet.data;

import net.minecraft.entity.painting.Painting;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;

public class SpawnPainting implements net.minecraft.network.codec.PacketHandler
{
    private int entityId;
    private String title;
    private BlockPos pos;
    private int facing;

    public SpawnPainting()
    {
    }

    public SpawnPainting(Painting painting)
    {
        this.entityId = painting.getEntityId();
        this.title = painting.motive.title;
        this.pos = painting.getHangingPosition();
        this.facing = painting.facingDirection.getHorizontalIndex();
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();
        this.title = buffer.readString(13);
        this.pos = buffer.readBlockPos();
        this.facing = buffer.readUnsignedByte();
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);
        buffer.writeString(this.title);
        buffer.writeBlockPos(this.pos);
        buffer.writeByte(this.facing);
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handle(this);
    }

    public String getTitle()
    {
        return this.title;
    }
}
