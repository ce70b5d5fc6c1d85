package net.minecraft.network.packet.data;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;

public class WindowItemsPacket implements net.minecraft.network.codec.PacketHandler {
    private int windowId;
    private ItemStack[] items;

    public WindowItemsPacket() {

    }

    /**
     * Each entry must be an ItemStack or null, or the cast throws ClassCastException. Non-null
     * stacks are copied, so later changes to the list do not reach the packet.
     */
    public WindowItemsPacket(final int windowId, final List list) {
        this.windowId = windowId;
        this.items = new ItemStack[list.size()];

        for (int index = 0; index < this.items.length; ++index) {
            final ItemStack itemStack = (ItemStack) list.get(index);
            this.items[index] = itemStack == null ? null : itemStack.copy();
        }
    }

    @Override
    public void readData(final PacketBuffer buf) {
        this.windowId = buf.readUnsignedByte();
        // The count is a signed short. More than 32767 items would read back negative, and the
        // array allocation would then fail.
        final short count = buf.readShort();
        // A count of 0 gives an empty array. Null entries inside the array stand for empty slots.
        this.items = new ItemStack[count];

        for (int i = 0; i < count; ++i) {
            this.items[i] = buf.readItemStack();
        }
    }

    @Override
    public void writeData(final PacketBuffer buf) {
        buf.writeByte(this.windowId);
        // The length is written before the stacks so the reader knows how many to read.
        buf.writeShort(this.items.length);
        final ItemStack[] itemStacks = this.items;
        final int length = itemStacks.length;

        for (int i = 0; i < length; ++i) {
            final ItemStack itemStack = itemStacks[i];
            buf.writeItemStack(itemStack);
        }
    }

    public void handle(final PacketHandler handler) {
        handler.handle(this);
    }

    public int getWindowId() {
        return this.windowId;
    }

    public ItemStack[] getItems() {
        return this.items;
    }

    @Override
    public void handlePacket(final ComponentConsumer handler) {
        this.handle((PacketHandler) handler);
    }
}
