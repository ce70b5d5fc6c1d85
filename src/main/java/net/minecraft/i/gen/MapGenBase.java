package net.minecraft.i.gen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkBlockMap;
import net.minecraft.world.chunk.ChunkProvider;

/**
 * Visits every chunk within range of the target chunk. The default range of 8 gives a 17 by 17
 * square of 289 chunks.
 */
public class MapGenBase
{
    protected int range = 8;
    protected Random rand = new Random();
    protected World world;

    public void generate(final ChunkProvider chunkProvider, final World worldIn, final int x, final int z, final ChunkBlockMap primer)
    {
        final int radius = range;
        world = worldIn;
        rand.setSeed(worldIn.getSeed());
        final long xSeed = rand.nextLong();
        final long zSeed = rand.nextLong();

        for (int chunkX = x - radius; chunkX <= x + radius; ++chunkX)
        {
            for (int chunkZ = z - radius; chunkZ <= z + radius; ++chunkZ)
            {
                // The seed depends only on the world seed and the visited chunk's coordinates. A
                // neighbour therefore replays the same random sequence whichever target chunk is
                // being generated, so features line up across borders.
                final long xPart = chunkX * xSeed;
                final long zPart = chunkZ * zSeed;
                rand.setSeed(xPart ^ zPart ^ worldIn.getSeed());
                generateChunk(worldIn, chunkX, chunkZ, x, z, primer);
            }
        }
    }

    /**
     * Runs with rand already seeded for chunk (x, z). originX and originZ give the chunk being
     * filled.
     */
    protected void generateChunk(final World worldIn, final int x, final int z, final int originX, final int originZ, final ChunkBlockMap chunkPrimerIn)
    {
    }
}
