// Stand-in for the game's world border packet: an action and the border values it carries, read from the border when made.
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.world.border.WorldBorder;

public class BorderPacket implements net.minecraft.network.codec.PacketHandler {
    private BorderPacketType action;
    private double centerX;
    private double centerZ;
    private double diameter;
    private int warningTime;
    private int warningDistance;

    public BorderPacket() {
    }

    public BorderPacket(WorldBorder border, BorderPacketType action) {
        this.action = action;
        this.centerX = border.getCenterX();
        this.centerZ = border.getCenterZ();
        this.diameter = border.getDiameter();
        this.warningTime = border.getWarningTime();
        this.warningDistance = border.getWarningDistance();
    }

    /**
     * Every field is read and written, whatever the action, unlike the game, which carries only
     * the fields its action needs (the centre alone for SET_CENTER) and carries all of them only
     * for INITIALIZE.
     */
    @Override
    public void readData(PacketBuffer buffer) {
        this.action = buffer.readEnum(BorderPacketType.class);
        this.centerX = Double.longBitsToDouble(buffer.readLong());
        this.centerZ = Double.longBitsToDouble(buffer.readLong());
        this.diameter = Double.longBitsToDouble(buffer.readLong());
        this.warningTime = buffer.readVarInt();
        this.warningDistance = buffer.readVarInt();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeEnum(this.action);
        buffer.writeLong(Double.doubleToLongBits(this.centerX));
        buffer.writeLong(Double.doubleToLongBits(this.centerZ));
        buffer.writeLong(Double.doubleToLongBits(this.diameter));
        buffer.writeVarInt(this.warningTime);
        buffer.writeVarInt(this.warningDistance);
    }

    @Override
    public void handlePacket(ComponentConsumer consumer) {
        ((net.minecraft.network.packet.PacketHandler) consumer).handleWorldBorder(this);
    }
}
