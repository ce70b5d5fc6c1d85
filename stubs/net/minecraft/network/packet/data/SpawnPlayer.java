// Stand-in for the game's spawn player packet (another player's id, profile id, position in 1/32 block and look); only the members the first commit calls.
package net.minecraft.network.packet.data;

import java.util.UUID;

import net.minecraft.entity.player.Player;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.MathHelper;

public class SpawnPlayer implements net.minecraft.network.codec.PacketHandler
{
    private int entityId;
    private UUID playerId;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;

    public SpawnPlayer()
    {
    }

    public SpawnPlayer(Player player)
    {
        this.entityId = player.getEntityId();
        this.playerId = player.getUniqueID();
        this.x = MathHelper.floorDouble(player.posX * 32.0D);
        this.y = MathHelper.floorDouble(player.posY * 32.0D);
        this.z = MathHelper.floorDouble(player.posZ * 32.0D);
        this.yaw = (byte)((int)(player.rotationYaw * 256.0F / 360.0F));
        this.pitch = (byte)((int)(player.rotationPitch * 256.0F / 360.0F));
    }

    @Override
    public void readData(PacketBuffer buffer)
    {
        this.entityId = buffer.readVarInt();
        this.playerId = new UUID(buffer.readLong(), buffer.readLong());
        this.x = buffer.readInt();
        this.y = buffer.readInt();
        this.z = buffer.readInt();
        this.yaw = buffer.readByte();
        this.pitch = buffer.readByte();
    }

    /**
     * The packet ends after the pitch byte, unlike the game's packet, which goes on to write the
     * held item and the entity's metadata.
     */
    @Override
    public void writeData(PacketBuffer buffer)
    {
        buffer.writeVarInt(this.entityId);
        buffer.writeLong(this.playerId.getMostSignificantBits());
        buffer.writeLong(this.playerId.getLeastSignificantBits());
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
        buffer.writeInt(this.z);
        buffer.writeByte(this.yaw);
        buffer.writeByte(this.pitch);
    }

    @Override
    public void handlePacket(ComponentConsumer handler)
    {
        ((net.minecraft.network.packet.PacketHandler)handler).handle(this);
    }

    public UUID getPlayerId()
    {
        return this.playerId;
    }
}
