package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;

public class CipherDecoder extends MessageToMessageDecoder {
   private final CipherCodec decryptor;

   public CipherDecoder(Cipher cipher) {
      this.decryptor = new CipherCodec(cipher);
   }

   protected void decodeBuf(ChannelHandlerContext context, ByteBuf buf, List list) {
      list.add(this.decryptor.encryptAlloc(context, buf));
   }

   protected void decode(ChannelHandlerContext context, Object o, List list) {
      this.decodeBuf(context, (ByteBuf)o, list);
   }
}
