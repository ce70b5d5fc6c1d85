package net.minecraft.network.codec;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.resources.TextComponent;

class PacketSentListener implements GenericFutureListener {
   final NetworkManager network;
   private final Connection channel;
   private final TextComponent packet;

   PacketSentListener(NetworkManager network, Connection channel, TextComponent packet) {
      this.network = network;
      this.channel = channel;
      this.packet = packet;
   }

   public void operationComplete(Future future) {
      this.channel.disconnect(this.packet);
   }
}
