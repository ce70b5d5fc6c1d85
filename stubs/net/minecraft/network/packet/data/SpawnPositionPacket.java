// Stand-in for the game's packet the player list sends at login with the world's spawn x and y.
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class SpawnPositionPacket implements net.minecraft.network.codec.PacketHandler {
    private int x;
    private int y;

    public SpawnPositionPacket() {
    }

    public SpawnPositionPacket(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.x = buffer.readInt();
        this.y = buffer.readInt();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeInt(this.x);
        buffer.writeInt(this.y);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleSpawnPosition(this);
    }
}
