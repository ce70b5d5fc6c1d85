// Stand-in for the game's server chat packet (a message and where it shows: 0 chat, 1 system, 2 above the hotbar).
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.Component;

public class ChatPacket implements net.minecraft.network.codec.PacketHandler {
    private Component message;
    private byte type;

    public ChatPacket() {
    }

    /** A system message (type 1). */
    public ChatPacket(Component message) {
        this(message, (byte)1);
    }

    public ChatPacket(Component message, byte type) {
        this.message = message;
        this.type = type;
    }

    public Component getChatComponent() {
        return this.message;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.message = buffer.readTextComponent();
        this.type = buffer.readByte();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeTextComponent(this.message);
        buffer.writeByte(this.type);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleChat(this);
    }
}
