/*
 * Round-trips a chunk bulk packet built from two fresh chunks of one world and looks inside the
 * second chunk's data for a stone block set through the world. It also checks that reading a
 * negative chunk count is refused. A SpawnMob packet is written and read for a wolf, to check its
 * fixed-point position, capped velocity and watched values.
 */
package net.minecraft.network.packet.data;

import static net.minecraft.network.codec.PacketRoundTripTest.roundTrip;
import static org.junit.Assert.assertEquals;

import io.netty.buffer.Unpooled;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.DataEntry;
import net.minecraft.entity.passive.Wolf;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

import org.junit.Test;

public class ChunkAndMobPacketTest
{
    @Test
    public void chunkBulkPacketCarriesEachChunksBlocksLightAndBiomes() throws Exception
    {
        World world = new World(1L);
        // World x 17 falls in chunk x 1, at local x 1.
        world.setBlockState(new BlockPos(17, 2, 3), Blocks.STONE.getBlockState());
        SPacketChunkData packet = roundTrip(new SPacketChunkData(Arrays.asList(new Chunk(world, 0, 0), new Chunk(world, 1, 0))));

        assertEquals(2, packet.getChunkCount());
        assertEquals(1, packet.getChunkX(1));
        // 0xFFFF has all sixteen section bits set, so every section of the chunk is sent.
        assertEquals(0xFFFF, packet.getBitMask(1));
        byte[] data = packet.getData(1);
        // 16 sections of 8192 bytes of block data, plus two 2048-byte arrays per section, plus 256
        // biome bytes: 131072 + 65536 + 256 = 196864.
        assertEquals(16 * 8192 + 16 * 2048 * 2 + 256, data.length);
        // block (1, 2, 3) of the second chunk is index 2 * 256 + 3 * 16 + 1 of section 0, two bytes each
        int id = data[2 * 561] & 255 | (data[2 * 561 + 1] & 255) << 8;
        assertEquals(Block.getStateId(Blocks.STONE.getBlockState()), id);
        // The same offset in the first chunk is zero, so the stone was written only into chunk 1.
        assertEquals(0, packet.getData(0)[2 * 561]);
    }

    @Test(expected = IllegalArgumentException.class)
    public void chunkBulkPacketRefusesANegativeCount() throws Exception
    {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeBoolean(true);
        // The boolean goes first so that readData reaches the VarInt count, which is -1.
        buffer.writeVarInt(-1);
        new SPacketChunkData().readData(buffer);
    }

    @Test
    public void mobSpawnPacketCarriesPositionVelocityAndWatchedValues() throws Exception
    {
        Wolf wolf = new Wolf(new World(1L));
        wolf.setPosition(10.5D, 64.0D, -0.01D);
        wolf.motionY = 5.0D;
        // Watcher entries 16 and 17 are set so that they travel with the spawn packet.
        wolf.getDataWatcher().updateObject(16, Byte.valueOf((byte)3));
        wolf.getDataWatcher().updateObject(17, "Rex");
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new SpawnMob(wolf).writeData(buffer);
        SpawnMob packet = new SpawnMob();
        packet.readData(buffer);
        // Every byte written is consumed by the reader.
        assertEquals(0, buffer.readableBytes());

        // Positions use 32 units per block: 10.5 × 32 = 336.
        assertEquals(336, packet.getFixedX());
        // -0.01 × 32 = -0.32, which gives -1, so the conversion floors rather than cutting toward
        // zero.
        assertEquals(-1, packet.getFixedZ());
        // Velocity is scaled by 8000, but 5.0 gives 31200, which is 3.9 × 8000, so the motion is
        // capped at 3.9 before scaling.
        assertEquals(31200, packet.getVelocityY());
        List<DataEntry> metadata = packet.getMetadata();
        // The entry with id 17 comes last in the metadata list.
        DataEntry name = metadata.get(metadata.size() - 1);
        assertEquals(17, name.getId());
        // The string value travels as data type 4.
        assertEquals(4, name.getDataType());
        assertEquals("Rex", name.getValue());
    }
}
