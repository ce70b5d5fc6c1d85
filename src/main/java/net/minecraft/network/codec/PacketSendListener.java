package net.minecraft.network.codec;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.resources.TextComponent;

class PacketSendListener implements GenericFutureListener {
   final ChannelManager connection;
   private final TextComponent packet;

   PacketSendListener(ChannelManager connection, TextComponent packet) {
      this.connection = connection;
      this.packet = packet;
   }

   public void operationComplete(Future future) {
      this.connection.network.disconnect(this.packet);
   }
}
