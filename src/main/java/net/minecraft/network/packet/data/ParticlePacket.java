package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.EnumParticleTypes;

/**
 * Wire order: particle id (int), long-distance flag, x/y/z, the three offsets, speed, count (int),
 * then one VarInt per argument of the particle type. readData and writeData must keep this same
 * order.
 */
public class ParticlePacket implements net.minecraft.network.codec.PacketHandler {
    private EnumParticleTypes particleType;
    private float xCoord;
    private float yCoord;
    private float zCoord;
    private float xOffset;
    private float yOffset;
    private float zOffset;
    private float speed;
    private int count;
    private boolean longDistance;
    private int[] args;

    public ParticlePacket() {

    }

    /**
     * args keeps the varargs array passed in. It must hold at least as many entries as the type's
     * getArgumentCount(), or writeData runs past its end.
     */
    public ParticlePacket(final EnumParticleTypes type, final boolean longDistance, final float x, final float y, final float z, final float dx, final float dy, final float dz, final float speed, final int count, final int... args) {
        this.particleType = type;
        this.longDistance = longDistance;
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
        this.xOffset = dx;
        this.yOffset = dy;
        this.zOffset = dz;
        this.speed = speed;
        this.count = count;
        this.args = args;
    }

    @Override
    public void readData(final PacketBuffer buf) {
        // An id with no matching type comes back null. BARRIER then stands in, so the argument
        // count below can still be looked up.
        this.particleType = EnumParticleTypes.getParticleFromId(buf.readInt());

        if (this.particleType == null) {
            this.particleType = EnumParticleTypes.BARRIER;
        }

        this.longDistance = buf.readBoolean();
        this.xCoord = buf.readFloat();
        this.yCoord = buf.readFloat();
        this.zCoord = buf.readFloat();
        this.xOffset = buf.readFloat();
        this.yOffset = buf.readFloat();
        this.zOffset = buf.readFloat();
        this.speed = buf.readFloat();
        this.count = buf.readInt();
        // The argument count comes from the particle type, not from the stream, so both sides must
        // agree on each type's count.
        int argsLength = this.particleType.getArgumentCount();
        this.args = new int[argsLength];

        for (int i = 0; i < argsLength; ++i) {
            this.args[i] = buf.readVarInt();
        }
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeInt(this.particleType.getParticleId());
        buf.writeBoolean(this.longDistance);
        buf.writeFloat(this.xCoord);
        buf.writeFloat(this.yCoord);
        buf.writeFloat(this.zCoord);
        buf.writeFloat(this.xOffset);
        buf.writeFloat(this.yOffset);
        buf.writeFloat(this.zOffset);
        buf.writeFloat(this.speed);
        buf.writeInt(this.count);
        // Only the first getArgumentCount() entries are sent. Any extra entries in args are
        // dropped.
        int argsLength = this.particleType.getArgumentCount();

        for (int i = 0; i < argsLength; ++i) {
            buf.writeVarInt(this.args[i]);
        }
    }

    public EnumParticleTypes getParticleType() {
        return this.particleType;
    }

    public boolean isLongDistance() {
        return this.longDistance;
    }

    /**
     * The coordinates are stored as float, so these double getters carry only float precision.
     */
    public double getXCoord() {
        return this.xCoord;
    }

    public double getYCoord() {
        return this.yCoord;
    }

    public double getZCoord() {
        return this.zCoord;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    public float getZOffset() {
        return this.zOffset;
    }

    public float getSpeed() {
        return this.speed;
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public int[] getArgs() {
        return this.args;
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
