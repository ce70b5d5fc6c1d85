// Stand-in for the game's chunk packet serializer (a chunk's sections packed as block state ids, block light, sky light and biomes); only the members the first commit calls.
package net.minecraft.network.packet.data;

import net.minecraft.block.Block;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.chunk.Chunk;

public class ChunkSerializer
{
    /**
     * The sections of the mask: each one's 4096 state ids (two bytes, little end first), then each
     * one's block light and, with sky, its sky light (a nibble a block), then the biomes of a full chunk.
     */
    public static ChunkData buildChunkData(Chunk chunk, boolean fullChunk, boolean hasSky, int mask)
    {
        ChunkData chunkData = new ChunkData();
        chunkData.bitMask = mask & 0xFFFF;
        int sections = Integer.bitCount(chunkData.bitMask);
        chunkData.data = new byte[getDataSize(sections, hasSky, fullChunk)];
        int index = 0;

        for (int section = 0; section < 16; ++section)
        {
            if ((chunkData.bitMask & 1 << section) != 0)
            {
                for (int i = 0; i < 4096; ++i)
                {
                    int id = Block.getStateId(chunk.getWorld().getBlockState(position(chunk, section, i)));
                    chunkData.data[index++] = (byte)(id & 255);
                    chunkData.data[index++] = (byte)(id >> 8 & 255);
                }
            }
        }

        index = packLight(chunk, LightType.BLOCK, chunkData, index);

        if (hasSky)
        {
            index = packLight(chunk, LightType.SKY, chunkData, index);
        }

        if (fullChunk)
        {
            System.arraycopy(chunk.getBiomeArray(), 0, chunkData.data, index, 256);
        }

        return chunkData;
    }

    public static int getDataSize(int sections, boolean hasSky, boolean fullChunk)
    {
        return sections * 4096 * 2 + sections * 2048 + (hasSky ? sections * 2048 : 0) + (fullChunk ? 256 : 0);
    }

    private static int packLight(Chunk chunk, LightType type, ChunkData chunkData, int index)
    {
        for (int section = 0; section < 16; ++section)
        {
            if ((chunkData.bitMask & 1 << section) != 0)
            {
                for (int i = 0; i < 4096; i += 2)
                {
                    int low = chunk.getLightFor(type, position(chunk, section, i));
                    int high = chunk.getLightFor(type, position(chunk, section, i + 1));
                    chunkData.data[index++] = (byte)(low | high << 4);
                }
            }
        }

        return index;
    }

    /** Block i of a section, x fastest, then z, then y. */
    private static BlockPos position(Chunk chunk, int section, int i)
    {
        return new BlockPos(chunk.chunkX * 16 + (i & 15), section * 16 + (i >> 8), chunk.chunkZ * 16 + (i >> 4 & 15));
    }
}
