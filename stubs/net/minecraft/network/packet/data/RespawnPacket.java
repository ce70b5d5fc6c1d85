// Stand-in for the game's respawn packet (the dimension, difficulty, game type and world type a player is put in).
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldType;

public class RespawnPacket implements net.minecraft.network.codec.PacketHandler {
    private int dimension;
    private EnumDifficulty difficulty;
    private WorldType worldType;
    private GameType gameType;

    public RespawnPacket() {
    }

    public RespawnPacket(int dimension, EnumDifficulty difficulty, WorldType worldType, GameType gameType) {
        this.dimension = dimension;
        this.difficulty = difficulty;
        this.worldType = worldType;
        this.gameType = gameType;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.dimension = buffer.readInt();
        this.difficulty = EnumDifficulty.byId(buffer.readUnsignedByte());
        this.gameType = GameType.byId(buffer.readUnsignedByte());
        // This stub sets no fallback, unlike the game's packet, which takes the default world type
        // when the name does not resolve.
        this.worldType = WorldType.byName(buffer.readString(16));
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeInt(this.dimension);
        buffer.writeByte(this.difficulty.getId());
        buffer.writeByte(this.gameType.getId());
        buffer.writeString(this.worldType.getWorldTypeName());
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleRespawn(this);
    }
}
