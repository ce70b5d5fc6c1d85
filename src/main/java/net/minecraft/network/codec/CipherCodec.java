package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;

/**
 * Cipher state and scratch arrays carry over between calls, so calls on one instance must not
 * overlap.
 */
public class CipherCodec
{
    private final Cipher cipher;
    /**
     * Scratch arrays reused across calls; they only ever grow.
     */
    private byte[] inBuffer = new byte[0];
    private byte[] outBuffer = new byte[0];

    protected CipherCodec(Cipher cipher)
    {
        this.cipher = cipher;
    }

    private byte[] copyReadableBytes(ByteBuf buf)
    {
        int i = buf.readableBytes();

        if (this.inBuffer.length < i)
        {
            this.inBuffer = new byte[i];
        }

        // Consumes every readable byte of buf; the returned array may be longer, and only its
        // first i bytes hold data.
        buf.readBytes(this.inBuffer, 0, i);
        return this.inBuffer;
    }

    protected ByteBuf encryptAlloc(ChannelHandlerContext context, ByteBuf input)
    {
        try
        {
            int i = input.readableBytes();
            byte[] abyte = this.copyReadableBytes(input);
            // Sized by getOutputSize so the update result fits; a heap buffer gives array() a
            // backing array to write into.
            ByteBuf bytebuf = context.alloc().heapBuffer(this.cipher.getOutputSize(i));
            // The writer index is set to the bytes update actually produced.
            bytebuf.writerIndex(this.cipher.update(abyte, 0, i, bytebuf.array(), bytebuf.arrayOffset()));
            return bytebuf;
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    protected void encrypt(ByteBuf input, ByteBuf output)
    {
        try
        {
            int i = input.readableBytes();
            byte[] abyte = this.copyReadableBytes(input);
            int j = this.cipher.getOutputSize(i);

            if (this.outBuffer.length < j)
            {
                this.outBuffer = new byte[j];
            }

            // Writes only the bytes update produced, which may be fewer than j.
            output.writeBytes(this.outBuffer, 0, this.cipher.update(abyte, 0, i, this.outBuffer));
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The generic cast is erased, so checked exceptions escape unwrapped; the return type only
        // lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
