// Stand-in for the game's use bed packet (the sleeping player's id and the bed's position).
package net.minecraft.network.packet.data;

import net.minecraft.entity.player.Player;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.BlockPos;

public class SPacketUseBed implements net.minecraft.network.codec.PacketHandler {
    public int playerId;
    public BlockPos bedPos;

    public SPacketUseBed() {
    }

    public SPacketUseBed(Player player, BlockPos bedPos) {
        this.playerId = player.getEntityId();
        this.bedPos = bedPos;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.playerId = buffer.readVarInt();
        this.bedPos = buffer.readBlockPos();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.playerId);
        buffer.writeBlockPos(this.bedPos);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleUseBed(this);
    }
}
