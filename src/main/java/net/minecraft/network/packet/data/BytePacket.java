package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

/**
 * The value travels as one byte. An int outside byte range does not come back unchanged.
 */
public class BytePacket implements net.minecraft.network.codec.PacketHandler {
   private int value;

    public BytePacket() {
   }

    public BytePacket(final int value) {
      this.value = value;
   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.value = buffer.readByte();
    }

    @Override
    public void writeData(final PacketBuffer buffer) {
      // Only the low byte of value is written.
      buffer.writeByte(this.value);
    }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handleBytePacket(this);
    }

    public int getValue() {
      return this.value;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
