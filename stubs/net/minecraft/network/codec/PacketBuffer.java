// Stand-in for the game's PacketBuffer (a netty ByteBuf with the packet field formats: varints, length-prefixed UTF-8 strings, components); only the members the first commit calls.
package net.minecraft.network.codec;

import com.google.common.base.Charsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.handler.codec.DecoderException;

import java.io.IOException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Component;
import net.minecraft.resources.ComponentTypeAdapter;

public class PacketBuffer
{
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf)
    {
        this.buf = buf;
    }

    /**
     * Seven bits a byte, low groups first; the high bit marks that another byte follows.
     */
    public int readVarInt()
    {
        int value = 0;
        int shift = 0;
        byte b;

        do
        {
            if (shift >= 35)
            {
                throw new RuntimeException("VarInt too big");
            }

            b = this.buf.readByte();
            value |= (b & 127) << shift;
            shift += 7;
        }
        while ((b & 128) != 0);

        return value;
    }

    public void writeVarInt(int value)
    {
        while ((value & -128) != 0)
        {
            this.buf.writeByte(value & 127 | 128);
            value >>>= 7;
        }

        this.buf.writeByte(value);
    }

    /**
     * A varint byte count, then the UTF-8 bytes; fails on more than maxLength characters.
     */
    public String readString(int maxLength)
    {
        int length = this.readVarInt();

        if (length > maxLength * 4)
        {
            throw new DecoderException("The received encoded string buffer length is longer than maximum allowed (" + length + " > " + maxLength * 4 + ")");
        }

        if (length < 0)
        {
            throw new DecoderException("The received encoded string buffer length is less than zero! Weird string!");
        }

        byte[] bytes = new byte[length];
        this.buf.readBytes(bytes);
        String text = new String(bytes, Charsets.UTF_8);

        if (text.length() > maxLength)
        {
            throw new DecoderException("The received string length is longer than maximum allowed (" + text.length() + " > " + maxLength + ")");
        }

        return text;
    }

    public PacketBuffer writeString(String text)
    {
        byte[] bytes = text.getBytes(Charsets.UTF_8);

        if (bytes.length > 32767)
        {
            throw new RuntimeException("String too big (was " + bytes.length + " bytes encoded, max 32767)");
        }

        this.writeVarInt(bytes.length);
        this.buf.writeBytes(bytes);
        return this;
    }

    public long readLong()
    {
        return this.buf.readLong();
    }

    public void writeLong(long value)
    {
        this.buf.writeLong(value);
    }

    public int readUnsignedShort()
    {
        return this.buf.readUnsignedShort();
    }

    public void writeShort(int value)
    {
        this.buf.writeShort(value);
    }

    public void writeBytes(byte[] bytes, int offset, int length)
    {
        this.buf.writeBytes(bytes, offset, length);
    }

    public void writeBytes(ByteBuf source)
    {
        this.buf.writeBytes(source);
    }

    public byte readByte()
    {
        return this.buf.readByte();
    }

    public short readUnsignedByte()
    {
        return this.buf.readUnsignedByte();
    }

    public void writeByte(int value)
    {
        this.buf.writeByte(value);
    }

    public short readShort()
    {
        return this.buf.readShort();
    }

    public int readInt()
    {
        return this.buf.readInt();
    }

    public void writeInt(int value)
    {
        this.buf.writeInt(value);
    }

    public double readDouble()
    {
        return this.buf.readDouble();
    }

    public void writeDouble(double value)
    {
        this.buf.writeDouble(value);
    }

    public float readFloat()
    {
        return this.buf.readFloat();
    }

    public void writeFloat(float value)
    {
        this.buf.writeFloat(value);
    }

    public boolean readBoolean()
    {
        return this.buf.readBoolean();
    }

    public void writeBoolean(boolean value)
    {
        this.buf.writeBoolean(value);
    }

    public void readBytes(byte[] bytes)
    {
        this.buf.readBytes(bytes);
    }

    public ByteBuf readBytes(int length)
    {
        return this.buf.readBytes(length);
    }

    public void writeBytes(byte[] bytes)
    {
        this.buf.writeBytes(bytes);
    }

    public void writeBytes(PacketBuffer source)
    {
        this.buf.writeBytes(source.buf);
    }

    public int readableBytes()
    {
        return this.buf.readableBytes();
    }

    public int writerIndex()
    {
        return this.buf.writerIndex();
    }

    /**
     * One long: x in the top 26 bits, then y in 12 bits, then z in the low 26 bits, each two's
     * complement.
     */
    public BlockPos readBlockPos()
    {
        long packed = this.buf.readLong();
        return new BlockPos((int)(packed >> 38), (int)(packed << 26 >> 52), (int)(packed << 38 >> 38));
    }

    public void writeBlockPos(BlockPos pos)
    {
        this.buf.writeLong(((long)pos.getX() & 0x3FFFFFFL) << 38 | ((long)pos.getY() & 0xFFFL) << 26 | (long)pos.getZ() & 0x3FFFFFFL);
    }

    /**
     * The component as its JSON text.
     */
    public Component readTextComponent()
    {
        return ComponentTypeAdapter.fromJson(this.readString(32767));
    }

    public void writeTextComponent(Component component)
    {
        this.writeString(ComponentTypeAdapter.toJson(component));
    }

    /**
     * The constant's ordinal as a varint.
     */
    public <T extends Enum<T>> T readEnum(Class<T> enumClass)
    {
        return enumClass.getEnumConstants()[this.readVarInt()];
    }

    public void writeEnum(Enum value)
    {
        this.writeVarInt(value.ordinal());
    }

    /**
     * The item id as a short (-1 for no stack), the count as a byte, the damage as a short, then
     * the stack's tag in NBT form.
     */
    public ItemStack readItemStack()
    {
        short id = this.buf.readShort();

        if (id < 0)
        {
            return null;
        }

        ItemStack stack = new ItemStack(Item.getItemById(id), this.buf.readByte(), this.buf.readShort());

        try
        {
            // The tag is read with no limit on its size in this stub, unlike the game's buffer,
            // which reads item tags through a size tracker that caps them.
            stack.setTagCompound(NbtIo.read(new ByteBufInputStream(this.buf)));
        }
        catch (IOException e)
        {
            throw new DecoderException(e);
        }

        return stack;
    }

    public net.minecraft.nbt.NbtCompound readNbtCompound() throws IOException
    {
        // No size limit applies to this read in this stub, unlike the game's buffer, whose
        // compound reads go through a size tracker.
        return NbtIo.read(new ByteBufInputStream(this.buf));
    }

    /** Writing into the buffer itself cannot fail, so an IOException here is unexpected and rethrown unchecked. */
    public void writeNbtCompound(net.minecraft.nbt.NbtCompound compound)
    {
        try
        {
            NbtIo.write(compound, new ByteBufOutputStream(this.buf));
        }
        catch (IOException e)
        {
            throw new RuntimeException(e);
        }
    }

    public void writeItemStack(ItemStack stack)
    {
        if (stack == null)
        {
            this.buf.writeShort(-1);
            return;
        }

        this.buf.writeShort(Item.getIdFromItem(stack.getItem()));
        this.buf.writeByte(stack.count);
        this.buf.writeShort(stack.getMetadata());
        // Every stack's tag is sent here, unlike the game, which sends the tag only for damageable
        // items or items that share their tag, and otherwise writes the null-compound zero byte.
        this.writeNbtCompound(stack.getTagCompound());
    }
}
