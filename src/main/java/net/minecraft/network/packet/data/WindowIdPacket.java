package net.minecraft.network.packet.data;

import net.minecraft.network.NetHandler;
import net.minecraft.network.Packet;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Carries only a window id, as one unsigned byte (0 to 255 when read).
 */
public class WindowIdPacket implements Packet {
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
    public void processPacket(final NetHandler handler) {
        this.handle((PacketHandler) handler);
    }
}
