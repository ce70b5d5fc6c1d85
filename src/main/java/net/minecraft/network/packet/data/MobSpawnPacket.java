package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.Component;

/**
 * entityId travels as a single unsigned byte, so it is read back as 0 to 255.
 */
public class MobSpawnPacket implements net.minecraft.network.codec.PacketHandler {
    private int entityId;
    private String entityType;
    private Component name;
    private int nameVisibility;
    private int horseType;

    public MobSpawnPacket() {

    }

    /**
     * Uses nameVisibility 0, which isNameVisible treats as hidden.
     */
    public MobSpawnPacket(final int entityId, final String entityType, final Component name) {
        this(entityId, entityType, name, 0);
    }

    /**
     * horseType stays 0 unless the five-argument constructor sets it.
     */
    public MobSpawnPacket(final int entityId, final String entityType, final Component name, final int nameVisibility) {
        this.entityId = entityId;
        this.entityType = entityType;
        this.name = name;
        this.nameVisibility = nameVisibility;
    }

    public MobSpawnPacket(final int entityId, final String name, final Component chatComponent, final int nameVisibility, final int horseType) {
        this(entityId, name, chatComponent, nameVisibility);
        this.horseType = horseType;
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readData(final PacketBuffer buf) {
        this.entityId = buf.readUnsignedByte();
        // Type names longer than 32 characters are rejected on read.
        this.entityType = buf.readString(32);
        this.name = buf.readTextComponent();
        this.nameVisibility = buf.readUnsignedByte();

        // The horse field is on the wire only when the type is exactly "EntityHorse". Reader and
        // writer test the same string, so the stream stays aligned. For any other type, horseType
        // stays 0.
        if (this.entityType.equals("EntityHorse")) {
            this.horseType = buf.readInt();
        }
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeByte(this.entityId);
        buf.writeString(this.entityType);
        buf.writeTextComponent(this.name);
        buf.writeByte(this.nameVisibility);

        if (this.entityType.equals("EntityHorse")) {
            buf.writeInt(this.horseType);
        }
    }

    public int getEntityId() {
        return this.entityId;
    }

    public String getEntityType() {
        return this.entityType;
    }

    public Component getName() {
        return this.name;
    }

    public int getNameVisibility() {
        return this.nameVisibility;
    }

    public int getHorseType() {
        return this.horseType;
    }

    /**
     * Any positive value counts as visible, not just 1.
     */
    public boolean isNameVisible() {
        return this.nameVisibility > 0;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
