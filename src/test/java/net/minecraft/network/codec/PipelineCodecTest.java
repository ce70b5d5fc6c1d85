/*
 * Runs the connection's codec handlers in Netty EmbeddedChannels. Bytes go through a CipherEncoder
 * and a CipherDecoder whose Cipher objects come from Connection.createCipher with one AES key, and
 * through a PacketCompressor with a threshold of 256. The bytes helper drains a buffer into an
 * array and releases it, so no buffer passed to it may be used afterwards.
 */
package net.minecraft.network.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.embedded.EmbeddedChannel;

import java.util.Arrays;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class PipelineCodecTest
{
    private static byte[] bytes(ByteBuf buf)
    {
        byte[] out = new byte[buf.readableBytes()];
        buf.readBytes(out);
        // Releasing here matches Netty's reference counting for the buffers read from the
        // channels.
        buf.release();
        return out;
    }

    @Test
    public void encryptedBytesDecryptBackInTwoChunks()
    {
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(), "AES");
        // Each direction gets its own Cipher built from the same 16-byte key.
        EmbeddedChannel sender = new EmbeddedChannel(new CipherEncoder(Connection.createCipher(Cipher.ENCRYPT_MODE, key)));
        EmbeddedChannel receiver = new EmbeddedChannel(new CipherDecoder(Connection.createCipher(Cipher.DECRYPT_MODE, key)));
        byte[] first = "status request".getBytes();
        byte[] second = new byte[300];
        Arrays.fill(second, (byte)7);

        sender.writeOutbound(Unpooled.wrappedBuffer(first));
        sender.writeOutbound(Unpooled.wrappedBuffer(second));
        ByteBuf sealed1 = (ByteBuf)sender.readOutbound();
        ByteBuf sealed2 = (ByteBuf)sender.readOutbound();
        // Sealed output is as long as its input, so the cipher adds no padding and output bytes
        // line up with input bytes one for one.
        assertEquals(first.length, sealed1.readableBytes());
        receiver.writeInbound(sealed1);
        // The chunks go to the decoder in the order they were sealed, because one Cipher object in
        // each handler is carried from chunk to chunk.
        receiver.writeInbound(sealed2);

        assertArrayEquals(first, bytes((ByteBuf)receiver.readInbound()));
        assertArrayEquals(second, bytes((ByteBuf)receiver.readInbound()));
    }

    @Test
    public void compressorDeflatesFromThresholdAndLeadsShortFramesWithZero() throws Exception
    {
        EmbeddedChannel channel = new EmbeddedChannel(new PacketCompressor(256));
        byte[] big = new byte[1000];
        Arrays.fill(big, (byte)'a');
        byte[] small = "tiny".getBytes();

        channel.writeOutbound(Unpooled.wrappedBuffer(big));
        channel.writeOutbound(Unpooled.wrappedBuffer(small));

        // Outputs come back in the order they were written, so the large frame is first.
        ByteBuf compressed = (ByteBuf)channel.readOutbound();
        // A frame at the threshold or above starts with a VarInt of its uncompressed length, 1000
        // here.
        assertEquals(big.length, new PacketBuffer(compressed).readVarInt());
        // A default Inflater expects zlib data, so the bytes after the length prefix must be
        // zlib-formatted.
        Inflater inflater = new Inflater();
        inflater.setInput(bytes(compressed));
        byte[] inflated = new byte[big.length];
        // inflate must return all 1000 bytes in one call.
        assertEquals(big.length, inflater.inflate(inflated));
        assertArrayEquals(big, inflated);

        ByteBuf plain = (ByteBuf)channel.readOutbound();
        // The 4-byte frame is below 256, so it is led by VarInt 0 and its bytes follow
        // uncompressed.
        assertEquals(0, new PacketBuffer(plain).readVarInt());
        assertArrayEquals(small, bytes(plain));
    }
}
