package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.resources.Component;

/**
 * Packet carrying one Component. Its wire format is whatever readItemStack and writeItemStack
 * define.
 */
public class ItemStackPacket implements PacketHandler
{
    private Component itemStack;

    public ItemStackPacket() {}

    /**
     * Stores the given reference as is; nothing is copied here.
     */
    public ItemStackPacket(Component par1ItemStack)
    {
        this.itemStack = par1ItemStack;
    }

    @Override
    public void readData(PacketBuffer par1DataInputStream)
    {
        this.itemStack = par1DataInputStream.readTextComponent();
    }

    @Override
    public void writeData(PacketBuffer par1DataOutputStream)
    {
        par1DataOutputStream.writeTextComponent(this.itemStack);
    }

    public void handle(net.minecraft.network.packet.PacketHandler par1NetHandler)
    {
        par1NetHandler.handle(this);
    }

    public Component getItemStack()
    {
        return this.itemStack;
    }

    @Override
    public void handlePacket(ComponentConsumer il)
    {
        handle((net.minecraft.network.packet.PacketHandler) il);
    }
}
