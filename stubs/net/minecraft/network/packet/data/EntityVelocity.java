// Stand-in for the game's entity velocity packet (an entity's motion in 1/8000 blocks a tick, each axis held to 3.9); only the members the first commit calls.
package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class EntityVelocity implements net.minecraft.network.codec.PacketHandler
{
    private int entityId;
    private int motionX;
    private int motionY;
    private int motionZ;

    public EntityVelocity()
    {
    }

    public EntityVelocity(Entity entity)
    {
        this(entity.getEntityId(), entity.motionX, entity.motionY, entity.motionZ);
    }

    public EntityVelocity(int entityId, double motionX, double motionY, double motionZ)
    {
        this.entityId = entityId;
        this.motionX = (int)(Math.max(-3.9D, Math.min(3.9D, motionX)) * 8000.0D);
        this.motionY = (int)(Math.max(-3.9D, Math.min(3.9D, motionY)) * 8000.0D);
        this.motionZ = (int)(Math.max(-3.9D, Math.min(3.9D, motionZ)) * 8000.0D);
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();
        this.motionX = buffer.readShort();
        this.motionY = buffer.readShort();
        this.motionZ = buffer.readShort();
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);
        buffer.writeShort(this.motionX);
        buffer.writeShort(this.motionY);
        buffer.writeShort(this.motionZ);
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

    public int getMotionX()
    {
        return this.motionX;
    }

    public int getMotionY()
    {
        return this.motionY;
    }

    public int getMotionZ()
    {
        return this.motionZ;
    }
}
