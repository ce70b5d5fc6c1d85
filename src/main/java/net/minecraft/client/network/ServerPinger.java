package net.minecraft.client.network;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.interaction.ServerAddress;
import net.minecraft.client.interaction.ServerData;
import net.minecraft.network.codec.ConnectionStates;
import net.minecraft.network.codec.Connection;
import net.minecraft.network.listener.simple.NoOpPacket;
import net.minecraft.network.response.record.RecordPacket;
import net.minecraft.resources.TextComponent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServerPinger {
   static final Splitter nullSplitter = Splitter.on('\u0000').limit(6);
   static final Logger logger = LogManager.getLogger();
   private final List activePings = Collections.synchronizedList(Lists.newArrayList());

   public ServerPinger() {
      super();
   }

   public void ping(ServerData server) throws UnknownHostException {
      ServerAddress address = ServerAddress.parse(server.ip);
      Connection connection = Connection.connect(InetAddress.getByName(address.getHost()), address.getPort(), false);
      this.activePings.add(connection);
      server.motd = "Pinging...";
      server.pingTime = -1L;
      server.pingFuture = null;
      connection.setListener(new PingListener(this, connection, server));

      try {
         connection.sendPacket(new RecordPacket(47, address.getHost(), address.getPort(), ConnectionStates.STATUS));
         connection.sendPacket(new NoOpPacket());
      } catch (Throwable e) {
         logger.error(e);
      }

   }

   final void connect(ServerData server) {
      ServerAddress address = ServerAddress.parse(server.ip);
      ((Bootstrap)((Bootstrap)((Bootstrap)(new Bootstrap()).group((EventLoopGroup)Connection.eventLoopGroup.get())).handler(new PingChannelInitializer(this, address, server))).channel(NioSocketChannel.class)).connect(address.getHost(), address.getPort());
   }

   public void tick() {
      synchronized(this.activePings) {
         Iterator iterator = this.activePings.iterator();

         while(iterator.hasNext()) {
            Connection connection = (Connection)iterator.next();
            if (connection.isConnected()) {
               connection.tick();
            } else {
               iterator.remove();
               connection.close();
            }
         }

      }
   }

   public void cancelAll() {
      synchronized(this.activePings) {
         Iterator iterator = this.activePings.iterator();

         while(iterator.hasNext()) {
            Connection connection = (Connection)iterator.next();
            if (connection.isConnected()) {
               iterator.remove();
               connection.disconnect(new TextComponent("Cancelled"));
            }
         }

      }
   }

}
