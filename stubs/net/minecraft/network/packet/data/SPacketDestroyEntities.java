// Stand-in for the game's destroy entities packet (the ids of the entities the client removes).
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class SPacketDestroyEntities implements net.minecraft.network.codec.PacketHandler {
    public int[] entityIds;

    public SPacketDestroyEntities() {
    }

    public SPacketDestroyEntities(int... entityIds) {
        this.entityIds = entityIds;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.entityIds = new int[buffer.readVarInt()];
        for (int i = 0; i < this.entityIds.length; ++i) {
            this.entityIds[i] = buffer.readVarInt();
        }
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.entityIds.length);
        for (int id : this.entityIds) {
            buffer.writeVarInt(id);
        }
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleDestroyEntities(this);
    }
}
