package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;

/**
 * Carries a single BlockPos.
 */
public class ObjectHolderPacket implements net.minecraft.network.codec.PacketHandler {
   private BlockPos holder;

    public ObjectHolderPacket() {
   }

    public ObjectHolderPacket(final BlockPos holder) {
      this.holder = holder;
   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.holder = buffer.readBlockPos();
    }

    @Override
    public void writeData(final PacketBuffer buffer) {
      // The no-arg constructor leaves holder null until readData fills it. Set it before writing.
      buffer.writeBlockPos(this.holder);
    }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handleObjectHolderPacket(this);
    }

    public BlockPos getHolder() {
      return this.holder;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
