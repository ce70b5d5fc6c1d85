// Stand-in for the game's multi block change packet: the chunk, then each changed position (packed x, z, y in a short) with its block state id.
package net.minecraft.network.packet.data;

import net.minecraft.block.Block;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class MultiBlockChangePacket implements net.minecraft.network.codec.PacketHandler {
    private int chunkX;
    private int chunkZ;
    private short[] positions;
    private int[] stateIds;

    public MultiBlockChangePacket() {
    }

    /** Positions are packed as x << 12 | z << 8 | y within the chunk. */
    public MultiBlockChangePacket(int count, short[] packedPositions, Chunk chunk) {
        this.chunkX = chunk.chunkX;
        this.chunkZ = chunk.chunkZ;
        this.positions = new short[count];
        this.stateIds = new int[count];
        for (int i = 0; i < count; ++i) {
            short packed = packedPositions[i];
            this.positions[i] = packed;
            BlockPos pos = new BlockPos(this.chunkX * 16 + (packed >> 12 & 15), packed & 255, this.chunkZ * 16 + (packed >> 8 & 15));
            this.stateIds[i] = Block.getStateId(chunk.getWorld().getBlockState(pos));
        }
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.chunkX = buffer.readInt();
        this.chunkZ = buffer.readInt();
        int count = buffer.readVarInt();
        this.positions = new short[count];
        this.stateIds = new int[count];
        for (int i = 0; i < count; ++i) {
            this.positions[i] = buffer.readShort();
            this.stateIds[i] = buffer.readVarInt();
        }
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeInt(this.chunkX);
        buffer.writeInt(this.chunkZ);
        buffer.writeVarInt(this.positions.length);
        for (int i = 0; i < this.positions.length; ++i) {
            buffer.writeShort(this.positions[i]);
            buffer.writeVarInt(this.stateIds[i]);
        }
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleMultiBlockChange(this);
    }
}
