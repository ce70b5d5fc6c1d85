// Stand-in for the game's RegionFile (the chunks of one 32x32 region in one file); a map of chunk slots read from and written back to the file.
package net.minecraft.world.chunk.storage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every chunk of the region in memory and rewrites the whole file each time a chunk stream
 * closes. The file holds a count, then a slot, a length and the bytes for each chunk. The game's
 * RegionFile instead uses a sector table and compresses chunk data.
 */
public class RegionFile
{
    private final File file;
    private final Map<Integer, byte[]> chunks = new HashMap<Integer, byte[]>();

    public RegionFile(File file)
    {
        this.file = file;

        if (file.exists())
        {
            try (DataInputStream in = new DataInputStream(new FileInputStream(file)))
            {
                int count = in.readInt();
                for (int i = 0; i < count; ++i)
                {
                    int slot = in.readInt();
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    this.chunks.put(slot, data);
                }
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
    }

    public synchronized DataInputStream getChunkDataInputStream(int x, int z)
    {
        // There is no range check here, unlike the game, which returns null when x or z lies
        // outside 0 to 31.
        byte[] data = this.chunks.get(x + z * 32);
        return data == null ? null : new DataInputStream(new ByteArrayInputStream(data));
    }

    public DataOutputStream getChunkDataOutputStream(final int x, final int z)
    {
        return new DataOutputStream(new ByteArrayOutputStream()
        {
            @Override
            public void close() throws IOException
            {
                RegionFile.this.write(x + z * 32, this.toByteArray());
            }
        });
    }

    private synchronized void write(int slot, byte[] data) throws IOException
    {
        this.chunks.put(slot, data);
        this.save();
    }

    private void save() throws IOException
    {
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(this.file)))
        {
            out.writeInt(this.chunks.size());
            for (Map.Entry<Integer, byte[]> entry : this.chunks.entrySet())
            {
                out.writeInt(entry.getKey());
                out.writeInt(entry.getValue().length);
                out.write(entry.getValue());
            }
        }
    }

    public synchronized void close() throws IOException
    {
        this.save();
    }
}
