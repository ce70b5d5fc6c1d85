package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Wire form is one unsigned byte followed by a float.
 */
public class FloatBytePacket implements net.minecraft.network.codec.PacketHandler {
    /**
     * Holds one translation key. Nothing else in this class reads it.
     */
    public static final String[] ERROR_KEYS = new String[] {"tile.bed.notValid"};
    private int byteValue;
    private float floatValue;

    public FloatBytePacket() {

    }

    public FloatBytePacket(final int byteValue, final float floatValue) {
        this.byteValue = byteValue;
        this.floatValue = floatValue;
    }

    @Override
    public void readData(final PacketBuffer buf) {
        // Read back as unsigned, so the value is always between 0 and 255.
        this.byteValue = buf.readUnsignedByte();
        this.floatValue = buf.readFloat();
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeByte(this.byteValue);
        buf.writeFloat(this.floatValue);
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getByteValue() {
        return this.byteValue;
    }

    public float getFloatValue() {
        return this.floatValue;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
