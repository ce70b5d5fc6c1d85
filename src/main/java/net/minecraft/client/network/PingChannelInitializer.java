package net.minecraft.client.network;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;

import net.minecraft.client.interaction.ServerAddress;
import net.minecraft.client.interaction.ServerData;

class PingChannelInitializer extends ChannelInitializer {
   final ServerPinger pinger;
   private final ServerAddress address;
   private final ServerData target;

   PingChannelInitializer(ServerPinger pinger, ServerAddress address, ServerData target) {
      super();
      this.pinger = pinger;
      this.address = address;
      this.target = target;
   }

   protected void initChannel(Channel channel) {
      try {
         // Turns off Nagle batching so the small ping goes out at once; a channel that rejects the
         // option is still used.
         channel.config().setOption(ChannelOption.TCP_NODELAY, true);
      } catch (ChannelException ignored) {
         // TCP_NODELAY is optional; keep going without it
      }

      // Each channel gets its own handler bound to this address and server entry.
      channel.pipeline().addLast(new ChannelHandler[]{new PingResponseHandler(this, this.address, this.target)});
   }

}
