/*
 * Checks three pieces of chunk storage. A nibble array packs two 4-bit values into each byte. A
 * block map reads back stored states and reports air elsewhere. A region file cache groups chunks
 * into shared region files and keeps written chunk bytes after the cache is cleared.
 */
package net.minecraft.world.chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;

import net.minecraft.dispenser.Blocks;
import net.minecraft.world.chunk.storage.RegionFileCache;

import org.junit.Test;

public class ChunkDataTest
{
    @Test
    public void nibbleArrayKeepsNeighbouringNibblesApart()
    {
        NibbleArray nibbles = new NibbleArray();
        nibbles.set(0, 0, 0, 7);
        // 0x1F does not fit in four bits; the assertions below expect only its low nibble, 15, to
        // be kept and index 0's value 7 to be left alone.
        nibbles.set(1, 0, 0, 0x1F);
        nibbles.set(15, 15, 15, 9);

        assertEquals(7, nibbles.get(0, 0, 0));
        assertEquals(15, nibbles.get(1, 0, 0));
        assertEquals(9, nibbles.get(15, 15, 15));
        // Indices 0 and 1 share byte 0: 7 in the low nibble and 15 in the high nibble give 0xF7.
        assertEquals(0xF7 & 0xFF, nibbles.getData()[0] & 0xFF);
    }

    @Test
    public void chunkBlockMapReadsBackStatesAndAirElsewhere()
    {
        ChunkBlockMap primer = new ChunkBlockMap();
        primer.setState(3, 64, 5, Blocks.STONE.getBlockState());

        assertSame(Blocks.STONE.getBlockState(), primer.getState(3, 64, 5));
        assertSame(Blocks.AIR.getBlockState(), primer.getState(3, 65, 5));
    }

    @Test
    public void regionFileCacheSharesOneFilePerRegionAndKeepsChunkData() throws Exception
    {
        File dir = Files.createTempDirectory("region").toFile();
        RegionFileCache.clearCache();
        // Chunk x 0 and 31 fall in one region and 32 in the next, so a region spans 32 chunks
        // along x.
        assertSame(RegionFileCache.getRegionFile(dir, 0, 0), RegionFileCache.getRegionFile(dir, 31, -0));
        assertNotSame(RegionFileCache.getRegionFile(dir, 0, 0), RegionFileCache.getRegionFile(dir, 32, 0));

        DataOutputStream out = RegionFileCache.getChunkDataOutputStream(dir, 33, -1);
        out.writeInt(1234);
        out.close();
        // The cache is cleared before reading, so the int has to come back through a region file
        // that is looked up again.
        RegionFileCache.clearCache();

        DataInputStream in = RegionFileCache.getChunkDataInputStream(dir, 33, -1);
        assertEquals(1234, in.readInt());
        // A chunk that was never written reads as null rather than as an empty stream.
        assertNull(RegionFileCache.getChunkDataInputStream(dir, 1, -1));
        RegionFileCache.clearCache();
    }
}
