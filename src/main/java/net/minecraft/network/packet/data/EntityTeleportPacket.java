package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.MathHelper;

/**
 * Position is sent as fixed-point integers in 1/32 of a block. The receiver divides by 32 to get
 * block coordinates.
 */
public class EntityTeleportPacket implements net.minecraft.network.codec.PacketHandler {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int onGround;

    public EntityTeleportPacket() {

    }

    public EntityTeleportPacket(final Entity entity) {
        this.entityId = entity.getEntityId();
        // floor rounds down rather than toward zero. For example, posX 10.5 gives 336, and posX
        // -0.01 gives floor(-0.32) = -1.
        this.x = MathHelper.floor(entity.posX * 32.0D);
        this.y = MathHelper.floor(entity.posY * 32.0D);
        this.z = MathHelper.floor(entity.posZ * 32.0D);

        // onGround becomes 1 only when the entity is on the ground. Otherwise it stays at 0.
        if (entity.onGround) {
            this.onGround = 1;
        }
    }

    @Override
    public void readData(final PacketBuffer buf) {
        this.entityId = buf.readVarInt();
        // The flag byte comes before the coordinates, matching the order in writeData.
        this.onGround = buf.readByte();
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeVarInt(this.entityId);
        buf.writeByte(this.onGround);
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public int getZ() {
        return this.z;
    }

    public int getOnGround() {
        return this.onGround;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
