// Stand-in for the game's entity move-and-look packet (a move of under four blocks in 1/32 block and the new yaw and pitch); the move-only and look-only packets send their part of it. Only the members the first commit calls.
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class EntityLookMove implements net.minecraft.network.codec.PacketHandler
{
    protected int entityId;
    protected byte dx;
    protected byte dy;
    protected byte dz;
    protected byte yaw;
    protected byte pitch;
    protected boolean onGround;
    private final boolean moves;
    private final boolean looks;

    public EntityLookMove()
    {
        this(true, true);
    }

    protected EntityLookMove(boolean moves, boolean looks)
    {
        this.moves = moves;
        this.looks = looks;
    }

    public EntityLookMove(int entityId, byte dx, byte dy, byte dz, byte yaw, byte pitch, boolean onGround)
    {
        this(true, true);
        this.entityId = entityId;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();

        if (this.moves)
        {
            this.dx = buffer.readByte();
            this.dy = buffer.readByte();
            this.dz = buffer.readByte();
        }

        if (this.looks)
        {
            this.yaw = buffer.readByte();
            this.pitch = buffer.readByte();
        }

        this.onGround = buffer.readBoolean();
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);

        if (this.moves)
        {
            buffer.writeByte(this.dx);
            buffer.writeByte(this.dy);
            buffer.writeByte(this.dz);
        }

        if (this.looks)
        {
            buffer.writeByte(this.yaw);
            buffer.writeByte(this.pitch);
        }

        buffer.writeBoolean(this.onGround);
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handle(this);
    }

    public int getEntityId()
    {
        return this.entityId;
    }

    public byte getDx()
    {
        return this.dx;
    }

    public byte getDy()
    {
        return this.dy;
    }

    public byte getDz()
    {
        return this.dz;
    }

    public byte getYaw()
    {
        return this.yaw;
    }

    public byte getPitch()
    {
        return this.pitch;
    }
}
