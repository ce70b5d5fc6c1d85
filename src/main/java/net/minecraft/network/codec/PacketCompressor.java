package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

/**
 * Compresses packet data using the zlib (DEFLATE) algorithm
 */
public class PacketCompressor extends MessageToByteEncoder {
   private final byte[] buffer = new byte[8192];
   private final Deflater deflater;
   private int threshold;

   public PacketCompressor(int threshold) {
      this.threshold = threshold;
      this.deflater = new Deflater();
   }

   protected void compress(ChannelHandlerContext context, ByteBuf input, ByteBuf output) {
      int readableBytes = input.readableBytes();
      PacketBuffer packetBuffer = new PacketBuffer(output);
      if (readableBytes >= this.threshold) {
         byte[] bytes = new byte[readableBytes];
         input.readBytes(bytes);
         packetBuffer.writeVarInt(bytes.length);
         this.deflater.setInput(bytes, 0, readableBytes);
         this.deflater.finish();

         while(!this.deflater.finished()) {
            int written = this.deflater.deflate(this.buffer);
            packetBuffer.writeBytes(this.buffer, 0, written);
         }

         this.deflater.reset();
      } else {
         packetBuffer.writeVarInt(0);
         packetBuffer.writeBytes(input);
      }

   }

   /**
    * Sets the minimum threshold for enabling compression.
    */
   public void setThreshold(int threshold) {
      this.threshold = threshold;
   }

   protected void encode(ChannelHandlerContext context, Object msg, ByteBuf buf) {
      this.compress(context, (ByteBuf)msg, buf);
   }
}
