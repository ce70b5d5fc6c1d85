package net.minecraft.network.listener.simple;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.listener.PacketListener;

/**
 * Same wire form as TimestampPacket, a single eight-byte long, but dispatched to PacketListener
 * instead of ReplyListener.
 */
public class LongValuePacket implements PacketHandler {

   private long value;

   /**
    * Used for decoding; value is zero until read runs.
    */
   public LongValuePacket() {}

   public LongValuePacket(long value) {
      this.value = value;
   }

   @Override
   public void readData(PacketBuffer buf) {
      this.value = buf.readLong();
   }

   @Override
   public void writeData(PacketBuffer buf) {
      buf.writeLong(this.value);
   }

   public void applyTo(PacketListener listener) {
      listener.handle(this);
   }

   public long getValue() {
      return this.value;
   }

   @Override
   public void handlePacket(ComponentConsumer listener) {
      // the listener is expected to be a PacketListener
      this.applyTo((PacketListener) listener);
   }
}
