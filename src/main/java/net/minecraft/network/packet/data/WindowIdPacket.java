package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Carries only a window id, as one unsigned byte (0 to 255 when read).
 */
public class WindowIdPacket implements net.minecraft.network.codec.PacketHandler {
    private int windowId;

    public WindowIdPacket() {

    }

    public WindowIdPacket(final int windowId) {
        this.windowId = windowId;
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readData(final PacketBuffer buf) {
        this.windowId = buf.readUnsignedByte();
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeByte(this.windowId);
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
