// Stand-in for the game's camera packet (the id of the entity the client views the world from).
package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class SPacketCamera implements net.minecraft.network.codec.PacketHandler {
    public int entityId;

    public SPacketCamera() {
    }

    public SPacketCamera(Entity entity) {
        this.entityId = entity.getEntityId();
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.entityId = buffer.readVarInt();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.entityId);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleCamera(this);
    }
}
