package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Two entity ids plus a mode byte. On the wire both ids come before the mode, unlike the
 * constructor order.
 */
public class PacketBlockAction implements net.minecraft.network.codec.PacketHandler {
    private int mode;
    private int primary;
    private int secondary;

    public PacketBlockAction() {
    }

    public PacketBlockAction(final int mode, final Entity primary, final Entity secondary) {
        this.mode = mode;
        this.primary = primary.getEntityId();
        // A null secondary entity is sent as -1.
        this.secondary = ((secondary != null) ? secondary.getEntityId() : -1);
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.primary = buffer.readInt();
        this.secondary = buffer.readInt();
        // Read unsigned, so mode arrives as 0..255 whatever int was passed in.
        this.mode = buffer.readUnsignedByte();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeInt(this.primary);
        buffer.writeInt(this.secondary);
        buffer.writeByte(this.mode);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getPrimary() {
        return this.primary;
    }

    public int getMode() {
        return this.mode;
    }

    public int getSecondary() {
        return this.secondary;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
