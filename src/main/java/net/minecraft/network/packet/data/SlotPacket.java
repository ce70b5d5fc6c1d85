package net.minecraft.network.packet.data;

import net.minecraft.item.ItemStack;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

/**
 * Slot index as a VarInt, data value as a short, then the item. readData mirrors this order.
 */
public class SlotPacket implements net.minecraft.network.codec.PacketHandler {
   private int slotIndex;
   private int dataValue;
   private ItemStack item;

    public SlotPacket() {
   }

    public SlotPacket(final int slotIndex, final int dataValue, final ItemStack stack) {
      this.slotIndex = slotIndex;
      this.dataValue = dataValue;
      // Keeps a copy rather than the caller's stack, so later edits to that stack do not change
      // this packet. A null stack stays null.
      this.item = stack == null?null:stack.copy();
   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.slotIndex = buffer.readVarInt();
      // Sent as a short, so only values in -32768..32767 round-trip.
      this.dataValue = buffer.readShort();
      this.item = buffer.readItemStack();
    }

    @Override
    public void writeData(final PacketBuffer buffer) {
      buffer.writeVarInt(this.slotIndex);
      buffer.writeShort(this.dataValue);
      buffer.writeItemStack(this.item);
    }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handleSlotPacket(this);
    }

    public ItemStack getItem() {
      return this.item;
   }

    public int getSlotIndex() {
      return this.slotIndex;
   }

    public int getDataValue() {
      return this.dataValue;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
