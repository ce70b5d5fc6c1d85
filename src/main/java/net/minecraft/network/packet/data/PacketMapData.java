package net.minecraft.network.packet.data;

import net.minecraft.potion.PotionEffect;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

public class PacketMapData implements net.minecraft.network.codec.PacketHandler {
    private int mapId;
    private byte originX;
    private byte originZ;
    private int length;
    private byte tracking;

    public PacketMapData() {
    }

    public PacketMapData(final int mapId, final PotionEffect snapshot) {
        this.mapId = mapId;
        // Only the low 8 bits are kept, so 300 becomes 44. On reading it is signed again, so 200
        // comes back as -56.
        this.originX = (byte) (snapshot.getPotionID() & 0xFF);
        this.originZ = (byte) (snapshot.getAmplifier() & 0xFF);
        // sizes above 32767 are sent as 32767
        if (snapshot.getDuration() > 32767) {
            this.length = 32767;
        } else {
            this.length = snapshot.getDuration();
        }
        // Encoded as 1 or 0. isTracking treats any nonzero byte as true.
        this.tracking = (byte) (snapshot.isTracking() ? 1 : 0);
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.mapId = buffer.readVarInt();
        this.originX = buffer.readByte();
        this.originZ = buffer.readByte();
        this.length = buffer.readVarInt();
        this.tracking = buffer.readByte();
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.mapId);
        buffer.writeByte(this.originX);
        buffer.writeByte(this.originZ);
        buffer.writeVarInt(this.length);
        buffer.writeByte(this.tracking);
    }

    /**
     * True for exactly 32767, so a real size of 32767 cannot be told apart from a capped larger
     * one.
     */
    public boolean isLengthCapped() {
        return this.length == 32767;
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getMapId() {
        return this.mapId;
    }

    public byte getOriginX() {
        return this.originX;
    }

    public byte getOriginZ() {
        return this.originZ;
    }

    public int getLength() {
        return this.length;
    }

    public boolean isTracking() {
        return this.tracking != 0;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
