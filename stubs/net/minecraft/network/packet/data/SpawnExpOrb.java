// Stand-in for the game's spawn experience orb packet (the orb's id, position in 1/32 block and points); only the members the first commit calls.
package net.minecraft.network.packet.data;

import net.minecraft.entity.painting.ExperienceOrb;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.MathHelper;

public class SpawnExpOrb implements net.minecraft.network.codec.PacketHandler
{
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int xpValue;

    public SpawnExpOrb()
    {
    }

    public SpawnExpOrb(ExperienceOrb orb)
    {
        this.entityId = orb.getEntityId();
        this.x = MathHelper.floorDouble(orb.posX * 32.0D);
        this.y = MathHelper.floorDouble(orb.posY * 32.0D);
        this.z = MathHelper.floorDouble(orb.posZ * 32.0D);
        this.xpValue = orb.xpValue;
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        this.xpValue = buffer.readShort();
    }

    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
        buffer.writeInt(this.z);
        buffer.writeShort(this.xpValue);
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handle(this);
    }

    public int getXpValue()
    {
        return this.xpValue;
    }
}
