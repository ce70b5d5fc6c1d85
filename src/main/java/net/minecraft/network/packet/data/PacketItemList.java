package net.minecraft.network.packet.data;

import java.util.List;

import net.minecraft.entity.DataWatcher;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

/**
 * Sends a varint id followed by metadata entries encoded by DataWatcher.
 */
public class PacketItemList implements net.minecraft.network.codec.PacketHandler {
    private int windowId;
    private List items;

    public PacketItemList() {
    }

    /**
     * When dirty is true, only the entries from getDirty are sent. Otherwise every entry from
     * getWatched is sent.
     */
    public PacketItemList(final int windowId, final DataWatcher metadata, final boolean dirty) {
        this.windowId = windowId;
        if (dirty) {
            this.items = metadata.getDirty();
        } else {
            this.items = metadata.getWatched();
        }
    }

    @Override
    public void readData(PacketBuffer buffer) {
        this.windowId = buffer.readVarInt();
        // The list is whatever readEntries returns and keeps its raw, untyped element type.
        this.items = DataWatcher.readWatchedList(buffer);
    }

    @Override
    public void writeData(PacketBuffer buffer) {
        buffer.writeVarInt(this.windowId);
        DataWatcher.writeWatchedList(this.items, buffer);
    }

    public void accept(final PacketHandler handler) {
        handler.handle(this);
    }

    public List getItems() {
        return this.items;
    }

    public int getWindowId() {
        return this.windowId;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        accept((PacketHandler) handler);
    }
}
