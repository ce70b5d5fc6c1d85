// Stand-in for the game's sign editor packet (the position of the sign the client opens its editor on).
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;

public class SPacketUpdateTileEntity implements net.minecraft.network.codec.PacketHandler {
    public BlockPos pos;

    public SPacketUpdateTileEntity() {
    }

    public SPacketUpdateTileEntity(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.pos = buffer.readBlockPos();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeBlockPos(this.pos);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleSignEditorOpen(this);
    }
}
