package net.minecraft.i.gen;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkBlockMap;

import org.junit.Test;

public class MapGenBaseTest
{
    /** Records the first number each visited chunk's random gives. */
    private static Map<String, Long> visit(final World world, int x, int z)
    {
        final Map<String, Long> drawn = new HashMap<String, Long>();
        new MapGenBase()
        {
            @Override
            protected void generateChunk(World worldIn, int chunkX, int chunkZ, int originX, int originZ, ChunkBlockMap primer)
            {
                // Only the first nextLong of each chunk is stored, which is enough to compare how
                // chunks are seeded.
                drawn.put(chunkX + "," + chunkZ, this.rand.nextLong());
            }
        }.generate(null, world, x, z, new ChunkBlockMap());
        return drawn;
    }

    @Test
    public void carverVisitsTheSquareAroundAChunkWithSeedsThatLineUpAcrossOrigins()
    {
        World world = new World(99L);
        Map<String, Long> fromOrigin = visit(world, 0, 0);
        Map<String, Long> fromNeighbour = visit(world, 3, -2);

        // 17 * 17 = 289 chunks means 8 chunks on each side of the target.
        assertEquals(17 * 17, fromOrigin.size());
        // Both chunks lie within 8 of both targets: for 8,-6 the offsets from 3,-2 are 5 and -4,
        // and for -5,-8 they are -8 and -6.
        assertEquals(fromOrigin.get("8,-6"), fromNeighbour.get("8,-6"));
        assertEquals(fromOrigin.get("-5,-8"), fromNeighbour.get("-5,-8"));
    }
}
