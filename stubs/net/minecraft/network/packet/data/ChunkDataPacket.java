// Stand-in for the game's single chunk data packet: the chunk's coordinates, whether it is whole, and the block state ids of the 16-block sections in the mask (all sixteen for a whole chunk).
package net.minecraft.network.packet.data;

import net.minecraft.block.Block;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class ChunkDataPacket implements net.minecraft.network.codec.PacketHandler {
    private int chunkX;
    private int chunkZ;
    private boolean fullChunk;
    private int sectionMask;
    private short[] stateIds;

    public ChunkDataPacket() {
    }

    /**
     * A full chunk here takes all sixteen sections as bare state ids, with no light or biomes,
     * unlike the game, which leaves out empty sections and packs in light and, for a full chunk,
     * biomes.
     */
    public ChunkDataPacket(Chunk chunk, boolean fullChunk, int sectionMask) {
        this.chunkX = chunk.chunkX;
        this.chunkZ = chunk.chunkZ;
        this.fullChunk = fullChunk;
        this.sectionMask = fullChunk ? 0xFFFF : sectionMask;
        this.stateIds = new short[Integer.bitCount(this.sectionMask) * 4096];
        int i = 0;
        for (int section = 0; section < 16; ++section) {
            if ((this.sectionMask & 1 << section) != 0) {
                for (int y = section * 16; y < section * 16 + 16; ++y) {
                    for (int z = 0; z < 16; ++z) {
                        for (int x = 0; x < 16; ++x) {
                            this.stateIds[i++] = (short) Block.getStateId(chunk.getWorld().getBlockState(new BlockPos(this.chunkX * 16 + x, y, this.chunkZ * 16 + z)));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.chunkX = buffer.readInt();
        this.chunkZ = buffer.readInt();
        this.fullChunk = buffer.readBoolean();
        this.sectionMask = buffer.readShort() & 0xFFFF;
        this.stateIds = new short[buffer.readVarInt()];
        for (int i = 0; i < this.stateIds.length; ++i) {
            this.stateIds[i] = buffer.readShort();
        }
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeInt(this.chunkX);
        buffer.writeInt(this.chunkZ);
        buffer.writeBoolean(this.fullChunk);
        buffer.writeShort(this.sectionMask);
        buffer.writeVarInt(this.stateIds.length);
        for (short id : this.stateIds) {
            buffer.writeShort(id);
        }
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleChunkData(this);
    }
}
