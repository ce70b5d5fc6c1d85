package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Wire form: window id (unsigned byte), then property and value as shorts.
 */
public class WindowPropertyPacket implements net.minecraft.network.codec.PacketHandler {
    private int windowId;
    private int property;
    private int value;

    public WindowPropertyPacket() {

    }

    public WindowPropertyPacket(final int windowId, final int property, final int value) {
        this.windowId = windowId;
        this.property = property;
        this.value = value;
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readData(final PacketBuffer buf) {
        this.windowId = buf.readUnsignedByte();
        // Both fields are read as signed shorts, so only values from -32768 to 32767 arrive
        // unchanged.
        this.property = buf.readShort();
        this.value = buf.readShort();
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeByte(this.windowId);
        // The property id and value are written as 16-bit shorts, so larger ints do not survive
        // the trip.
        buf.writeShort(this.property);
        buf.writeShort(this.value);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public int getProperty() {
        return this.property;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
