package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Carries a varint id and one unsigned byte. Both fields are read back in the same order writeData
 * sends them.
 */
public class PacketIntByte implements net.minecraft.network.codec.PacketHandler {
    private int windowId;
    private int slotIndex;

    public PacketIntByte() {
    }

    /**
     * The entity's id is stored as windowId, and the int argument is stored as slotIndex.
     */
    public PacketIntByte(final Entity entity, final int windowId) {
        this.windowId = entity.getEntityId();
        this.slotIndex = windowId;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.windowId = buffer.readVarInt();
        // Read unsigned, so this is always 0..255. writeByte keeps only the low 8 bits, so 300
        // comes back as 44.
        this.slotIndex = buffer.readUnsignedByte();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.windowId);
        buffer.writeByte(this.slotIndex);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public int getSlotIndex() {
        return this.slotIndex;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
