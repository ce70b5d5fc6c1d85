package net.minecraft.network.codec;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

import net.minecraft.client.server.ConnectionListener;

class ConnectionInitializer extends ChannelInitializer {
   final NetworkManager network;

   ConnectionInitializer(NetworkManager network) {
      this.network = network;
   }

   protected void initChannel(Channel channel) {
      Connection connection = new Connection(PacketDirection.SERVERBOUND);
      connection.setListener(new ConnectionListener(this.network.server, connection));
      this.network.connections.add(connection);
      channel.pipeline().addLast("packet_handler", connection);
   }
}
