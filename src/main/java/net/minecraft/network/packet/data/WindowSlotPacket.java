package net.minecraft.network.packet.data;

import net.minecraft.item.ItemStack;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

public class WindowSlotPacket implements net.minecraft.network.codec.PacketHandler {
    private int windowId;
    private int slot;
    private ItemStack item;

    public WindowSlotPacket() {

    }

    /**
     * The stack is copied, so later changes to the caller's stack do not change what is sent. A
     * null item (empty slot) stays null.
     */
    public WindowSlotPacket(final int windowId, final int slot, final ItemStack item) {
        this.windowId = windowId;
        this.slot = slot;
        this.item = item == null ? null : item.copy();
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    @Override
    public void readData(final PacketBuffer buf) {
        // Read as a signed byte here, so the window id comes back in -128 to 127.
        this.windowId = buf.readByte();
        // The slot is sent as a short.
        this.slot = buf.readShort();
        this.item = buf.readItemStack();
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeByte(this.windowId);
        buf.writeShort(this.slot);
        buf.writeItemStack(this.item);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public int getSlot() {
        return this.slot;
    }

    public ItemStack getItem() {
        return this.item;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
