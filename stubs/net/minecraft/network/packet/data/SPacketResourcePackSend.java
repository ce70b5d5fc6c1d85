// Stand-in for the game's resource pack offer packet (the pack's URL and its hash).
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class SPacketResourcePackSend implements net.minecraft.network.codec.PacketHandler {
    public String url;
    public String hash;

    public SPacketResourcePackSend() {
    }

    public SPacketResourcePackSend(String url, String hash) {
        this.url = url;
        this.hash = hash;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.url = buffer.readString(32767);
        this.hash = buffer.readString(40);
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeString(this.url);
        buffer.writeString(this.hash);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleResourcePack(this);
    }
}
