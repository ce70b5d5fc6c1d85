package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Holds the bar fraction, the level and the total experience.
 */
public class PacketExperience implements net.minecraft.network.codec.PacketHandler {
    private float experienceBar;
    private int totalExperience;
    private int level;

    public PacketExperience() {
    }

    /**
     * The constructor takes total before level, but the wire order is bar, level, total.
     */
    public PacketExperience(final float experienceBar, final int totalExperience, final int level) {
        this.experienceBar = experienceBar;
        this.totalExperience = totalExperience;
        this.level = level;
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.experienceBar = buffer.readFloat();
        // Level is read before total. Swapping these two lines without changing writeData would
        // exchange the two values.
        this.level = buffer.readVarInt();
        this.totalExperience = buffer.readVarInt();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeFloat(this.experienceBar);
        buffer.writeVarInt(this.level);
        buffer.writeVarInt(this.totalExperience);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public float getExperienceBar() {
        return this.experienceBar;
    }

    public int getTotalExperience() {
        return this.totalExperience;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
