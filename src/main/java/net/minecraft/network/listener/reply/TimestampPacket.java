package net.minecraft.network.listener.reply;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.listener.ReplyListener;

/**
 * Carries one long as eight bytes; read and write must stay symmetric or the stream desyncs.
 */
public class TimestampPacket implements PacketHandler {

   private long value;

   /**
    * Used for decoding; value stays zero until read fills it.
    */
   public TimestampPacket() {}

   public TimestampPacket(long value) {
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

   public void applyTo(ReplyListener listener) {
      listener.handle(this);
   }

   @Override
   public void handlePacket(ComponentConsumer listener) {
      // the listener is expected to be a ReplyListener
      this.applyTo((ReplyListener) listener);
   }
}
