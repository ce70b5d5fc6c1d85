package net.minecraft.client.network;

import com.google.common.base.Charsets;
import com.google.common.collect.Iterables;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import net.minecraft.client.interaction.ServerAddress;
import net.minecraft.client.interaction.ServerData;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.MathHelper;

class PingResponseHandler extends SimpleChannelInboundHandler {
   final PingChannelInitializer initializer;
   private final ServerAddress address;
   private final ServerData target;

   PingResponseHandler(PingChannelInitializer initializer, ServerAddress address, ServerData target) {
      super();
      this.initializer = initializer;
      this.address = address;
      this.target = target;
   }

   @Override
   public void channelActive(ChannelHandlerContext context) throws Exception {
      super.channelActive(context);
      ByteBuf buf = Unpooled.buffer();

      // writeAndFlush hands the buffer to netty, which releases it once written.
      {
         // Legacy ping request: 0xFE 0x01, then an MC|PingHost plugin message with the host and port
         buf.writeByte(254);
         buf.writeByte(1);
         // 0xFA opens a plugin message whose channel name follows as a short length plus UTF-16
         // characters.
         buf.writeByte(250);
         char[] chars = "MC|PingHost".toCharArray();
         buf.writeShort(chars.length);
         char[] array = chars;
         int length = chars.length;

         int index;
         char c;
         for(index = 0; index < length; ++index) {
            c = array[index];
            buf.writeChar(c);
         }

         // Payload length is one byte, a two-byte string length, two bytes per host character and
         // a four-byte port. For a nine-character host: 7 + 2 * 9 = 25.
         buf.writeShort(7 + 2 * this.address.getHost().length());
         buf.writeByte(127);
         chars = this.address.getHost().toCharArray();
         buf.writeShort(chars.length);
         array = chars;
         length = chars.length;

         for(index = 0; index < length; ++index) {
            c = array[index];
            buf.writeChar(c);
         }

         buf.writeInt(this.address.getPort());
         context.channel().writeAndFlush(buf).addListener(ChannelFutureListener.CLOSE_ON_FAILURE);
      }

   }

   protected void readPingResponse(ChannelHandlerContext context, ByteBuf buf) {
      // 0xFF reply carrying NUL-separated status fields
      if (buf.readUnsignedByte() == 255) {
         // The short counts UTF-16 characters, so twice that many bytes are read.
         String response = new String(buf.readBytes(buf.readShort() * 2).array(), Charsets.UTF_16BE);
         // Split into at most six fields, so any NUL after the fifth stays inside the last one.
         // Fewer fields make the indexing below throw, and exceptionCaught closes the channel.
         String[] parts = (String[])Iterables.toArray(ServerPinger.nullSplitter.split(response), String.class);
         if ("§1".equals(parts[0])) {
            MathHelper.parseInt(parts[1], 0);
            String version = parts[2];
            String motd = parts[3];
            // Player counts that fail to parse become -1.
            int onlinePlayers = MathHelper.parseInt(parts[4], -1);
            int maxPlayers = MathHelper.parseInt(parts[5], -1);
            this.target.protocol = -1;
            this.target.version = version;
            this.target.motd = motd;
            this.target.players = "" + ChatFormatting.GRAY + onlinePlayers + ChatFormatting.DARK_GRAY + "/" + ChatFormatting.GRAY + maxPlayers;
         }
      }

      // Closed whether or not the reply matched, so each ping gets one response.
      context.close();
   }

   public void exceptionCaught(ChannelHandlerContext context, Throwable cause) {
      context.close();
   }

   protected void channelRead0(ChannelHandlerContext context, Object message) {
      this.readPingResponse(context, (ByteBuf)message);
   }

}
