package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldType;

/**
 * The fields are sent as an int, two unsigned-byte ids and a short name string.
 */
public class PacketOpenWindow implements net.minecraft.network.codec.PacketHandler {
    private int windowId;
    private EnumDifficulty windowType;
    private GameType sizeType;
    private WorldType overlayType;

    public PacketOpenWindow() {
    }

    /**
     * Parameters come in a different order from the fields. Here overlayType is third and sizeType
     * last.
     */
    public PacketOpenWindow(final int windowId, final EnumDifficulty windowType, final WorldType overlayType, final GameType sizeType) {
        this.windowId = windowId;
        this.windowType = windowType;
        this.sizeType = sizeType;
        this.overlayType = overlayType;
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.windowId = buffer.readInt();
        this.windowType = EnumDifficulty.byId(buffer.readUnsignedByte());
        this.sizeType = GameType.byId(buffer.readUnsignedByte());
        // The name is read with a limit of 16. A name that does not parse gives null, which falls
        // back to WorldType.DEFAULT.
        this.overlayType = WorldType.byName(buffer.readString(16));
        if (this.overlayType == null) {
            this.overlayType = WorldType.DEFAULT;
        }
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        // The order int, windowType, sizeType, name must match readData.
        buffer.writeInt(this.windowId);
        buffer.writeByte(this.windowType.getId());
        buffer.writeByte(this.sizeType.getId());
        buffer.writeString(this.overlayType.getWorldTypeName());
    }

    public int getWindowId() {
        return this.windowId;
    }

    public EnumDifficulty getWindowType() {
        return this.windowType;
    }

    public GameType getSizeType() {
        return this.sizeType;
    }

    public WorldType getOverlayType() {
        return this.overlayType;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
