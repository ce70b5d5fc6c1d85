package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.world.World;

/**
 * The entity is sent as a fixed 4-byte int id, not a varint. The status is a signed byte.
 */
public class PacketEntityStatus implements net.minecraft.network.codec.PacketHandler {
    private int entityId;
    private byte status;

    public PacketEntityStatus() {
    }

    public PacketEntityStatus(final Entity entity, final byte status) {
        this.entityId = entity.getEntityId();
        this.status = status;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.entityId = buffer.readInt();
        this.status = buffer.readByte();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeInt(this.entityId);
        buffer.writeByte(this.status);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    /**
     * Resolves the id against the given world when called, so the packet itself holds no entity
     * reference.
     */
    public Entity findEntity(final World world) {
        return world.getEntityById(this.entityId);
    }

    public byte getStatus() {
        return this.status;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
