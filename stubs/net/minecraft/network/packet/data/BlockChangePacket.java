// Stand-in for the game's block change packet: a position and the id of the block state there when made.
package net.minecraft.network.packet.data;

import net.minecraft.block.Block;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class BlockChangePacket implements net.minecraft.network.codec.PacketHandler {
    private BlockPos pos;
    private int stateId;

    public BlockChangePacket() {
    }

    public BlockChangePacket(World world, BlockPos pos) {
        this.pos = pos;
        this.stateId = Block.getStateId(world.getBlockState(pos));
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.pos = buffer.readBlockPos();
        this.stateId = buffer.readVarInt();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeBlockPos(this.pos);
        buffer.writeVarInt(this.stateId);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleBlockChange(this);
    }
}
