package net.minecraft.network.packet.data;

import net.minecraft.potion.PotionEffect;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

public class PacketEntityVelocity implements net.minecraft.network.codec.PacketHandler {
    private int entityId;
    private int value;

    public PacketEntityVelocity() {
    }

    /**
     * The value comes from snapshot.getPotionID().
     */
    public PacketEntityVelocity(final int entityId, final PotionEffect snapshot) {
        this.entityId = entityId;
        this.value = snapshot.getPotionID();
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.entityId = buffer.readVarInt();
        // Sent as a single byte and read unsigned, so only the low 8 bits survive. For example, -1
        // arrives as 255.
        this.value = buffer.readUnsignedByte();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.entityId);
        buffer.writeByte(this.value);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getEntityId() {
        return this.entityId;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
