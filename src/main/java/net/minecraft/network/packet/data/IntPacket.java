package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

/**
 * A single int sent as a VarInt.
 */
public class IntPacket implements net.minecraft.network.codec.PacketHandler {
   private int value;

    public IntPacket() {
   }

    public IntPacket(final int value) {
      this.value = value;
   }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handleIntPacket(this);
    }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.value = buffer.readVarInt();
    }

    @Override
    public void writeData(final PacketBuffer buffer) {
      // Must match the VarInt read in readData.
      buffer.writeVarInt(this.value);
    }

    public int getValue() {
      return this.value;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
