package net.minecraft.network.codec;

import java.util.concurrent.Callable;

class ChannelDescriber implements Callable {
   final NetworkManager network;
   private final Connection channel;

   ChannelDescriber(NetworkManager network, Connection channel) {
      this.network = network;
      this.channel = channel;
   }

   public String describe() {
      return this.channel.toString();
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
