package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

/**
 * Two ints, each sent as a VarInt. readData must take them in the same order writeData writes
 * them.
 */
public class PairPacket implements net.minecraft.network.codec.PacketHandler {
   private int firstValue;
   private int secondValue;

    public PairPacket() {
   }

    public PairPacket(final int firstValue, final int secondValue) {
      this.firstValue = firstValue;
      this.secondValue = secondValue;
   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.firstValue = buffer.readVarInt();
      this.secondValue = buffer.readVarInt();
    }

    @Override
    public void writeData(final PacketBuffer buffer) {
      buffer.writeVarInt(this.firstValue);
      buffer.writeVarInt(this.secondValue);
    }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handlePairPacket(this);
    }

    public int getFirstValue() {
      return this.firstValue;
   }

    public int getSecondValue() {
      return this.secondValue;
   }

    /**
     * The consumer must be a PacketHandler. Any other ComponentConsumer makes this cast throw
     * ClassCastException.
     */
    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
