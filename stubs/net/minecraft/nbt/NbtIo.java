// Stand-in for the game's NBT stream format: a tag is its type byte, its name, then its payload; a compound ends with a zero byte.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NbtIo
{
    /**
     * A null compound is written as the single zero byte that ends a compound.
     */
    public static void write(NbtCompound tag, DataOutput out) throws IOException
    {
        if (tag == null)
        {
            out.writeByte(0);
            return;
        }

        out.writeByte(tag.getId());
        out.writeUTF("");
        writePayload(tag, out);
    }

    public static NbtCompound read(DataInput in) throws IOException
    {
        byte type = in.readByte();

        if (type == 0)
        {
            return null;
        }

        if (type != 10)
        {
            throw new IOException("Root tag must be a compound, was type " + type);
        }

        in.readUTF();
        return (NbtCompound)readPayload(type, in, 0);
    }

    private static void writePayload(NbtBase tag, DataOutput out) throws IOException
    {
        if (tag instanceof NbtCompound)
        {
            NbtCompound compound = (NbtCompound)tag;

            for (String key : compound.getKeySet())
            {
                NbtBase child = compound.getTag(key);
                out.writeByte(child.getId());
                out.writeUTF(key);
                writePayload(child, out);
            }

            out.writeByte(0);
        }
        else if (tag instanceof NbtList)
        {
            NbtList list = (NbtList)tag;
            out.writeByte(list.getTagType());
            out.writeInt(list.tagCount());

            for (int i = 0; i < list.tagCount(); ++i)
            {
                writePayload(list.get(i), out);
            }
        }
        else
        {
            // A tag that is neither a compound nor a list must be a NbtBase.Value here, so an int
            // array tag is not written in this stub, unlike the game's writer, which writes byte
            // and int array payloads.
            Object value = ((NbtBase.Value)tag).value;

            switch (tag.getId())
            {
                case 1: out.writeByte((Byte)value); break;
                case 2: out.writeShort((Short)value); break;
                case 3: out.writeInt((Integer)value); break;
                case 4: out.writeLong((Long)value); break;
                case 5: out.writeFloat((Float)value); break;
                case 6: out.writeDouble((Double)value); break;
                default: out.writeUTF((String)value);
            }
        }
    }

    private static NbtBase readPayload(byte type, DataInput in, int depth) throws IOException
    {
        if (depth > 512)
        {
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        }

        switch (type)
        {
            case 1: return new NbtBase.Value(in.readByte());
            case 2: return new NbtBase.Value(in.readShort());
            case 3: return new NbtBase.Value(in.readInt());
            case 4: return new NbtBase.Value(in.readLong());
            case 5: return new NbtBase.Value(in.readFloat());
            case 6: return new NbtBase.Value(in.readDouble());
            case 8: return new NbtBase.Value(in.readUTF());
            case 9:
                byte elementType = in.readByte();
                int count = in.readInt();
                NbtList list = new NbtList();

                for (int i = 0; i < count; ++i)
                {
                    list.appendTag(readPayload(elementType, in, depth + 1));
                }

                return list;
            case 10:
                NbtCompound compound = new NbtCompound();
                byte childType;

                while ((childType = in.readByte()) != 0)
                {
                    String key = in.readUTF();
                    compound.setTag(key, readPayload(childType, in, depth + 1));
                }

                return compound;
            // Types 7 and 11 (byte and int arrays) end up at this throw in this stub, unlike the
            // game's reader, which reads them.
            default:
                throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
