package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

/**
 * Netty encoder that runs each outbound ByteBuf through the cipher into the output buffer.
 */
public class CipherEncoder extends MessageToByteEncoder
{
    private final CipherCodec cipherCodec;

    public CipherEncoder(Cipher cipher)
    {
        this.cipherCodec = new CipherCodec(cipher);
    }

    protected void encodeEncrypted(ChannelHandlerContext context, ByteBuf input, ByteBuf output) {
    	cipherCodec.encrypt(input, output);
    }

    protected void encode(ChannelHandlerContext context, Object message, ByteBuf output)
    {
    	// Every message must be a ByteBuf; anything else fails the cast.
    	encodeEncrypted(context, (ByteBuf)message, output);
    }
}
