// Stand-in for the game's player abilities packet (invulnerable, flying, may fly, creative flags as one byte, then fly and walk speed).
package net.minecraft.network.packet.data;

import net.minecraft.entity.player.PlayerAbilities;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

public class PlayerAbilitiesPacket implements net.minecraft.network.codec.PacketHandler {
    private int flags;
    private float flySpeed;
    private float walkSpeed;

    public PlayerAbilitiesPacket() {
    }

    public PlayerAbilitiesPacket(PlayerAbilities abilities) {
        this.flags = (abilities.invulnerable ? 1 : 0) | (abilities.flying ? 2 : 0) | (abilities.mayfly ? 4 : 0) | (abilities.instabuild ? 8 : 0);
        this.flySpeed = abilities.getFlySpeed();
        this.walkSpeed = abilities.getWalkSpeed();
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.flags = buffer.readByte();
        this.flySpeed = buffer.readFloat();
        this.walkSpeed = buffer.readFloat();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeByte(this.flags);
        buffer.writeFloat(this.flySpeed);
        buffer.writeFloat(this.walkSpeed);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handlePlayerAbilities(this);
    }
}
