package net.minecraft.network.listener.simple;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.listener.PacketListener;

/**
 * Has no payload: read and write touch no bytes, so only the packet's type carries meaning.
 */
public class NoOpPacket implements PacketHandler {

   @Override
   public void readData(PacketBuffer buf) {}

   @Override
   public void writeData(PacketBuffer buf) {}

   public void applyTo(PacketListener listener) {
      listener.handle(this);
   }

   @Override
   public void handlePacket(ComponentConsumer listener) {
      // the listener is expected to be a PacketListener
      this.applyTo((PacketListener) listener);
   }
}
