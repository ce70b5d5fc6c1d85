/*
 * Runs mesa surface generation on a single column of stone and checks the result. Two runs with
 * the same world seed must give the same block state instances from y 70 to 99, that part must
 * hold at least two stained clay colours, and y 0 must become bedrock.
 */
package net.minecraft.world.biome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.StainedClayBlock;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.chunk.ChunkBlockMap;

import org.junit.Test;

public class MesaBiomeTest
{
    private static ChunkBlockMap column(long seed)
    {
        // Fills column (0, 0) with stone from y 0 to 99, giving the surface pass something to
        // replace.
        ChunkBlockMap chunk = new ChunkBlockMap();
        for (int y = 0; y < 100; ++y)
        {
            chunk.setState(0, y, 0, Blocks.STONE.getBlockState());
        }
        // The random is always seeded with 5 and the noise is 0.0, so only the world seed changes
        // between calls.
        Biome.MESA.genTerrainBlocks(new World(seed), new Random(5L), chunk, 0, 0, 0.0D);
        return chunk;
    }

    @Test
    public void mesaColumnIsBandedInStainedClayTheSameWayForOneSeed()
    {
        ChunkBlockMap chunk = column(42L);
        ChunkBlockMap again = column(42L);
        Set colours = new HashSet();
        for (int y = 70; y < 100; ++y)
        {
            NodeAttributes state = chunk.getState(0, y, 0);
            // assertSame expects the identical state instance at each height, not merely an equal
            // one.
            assertSame(state, again.getState(0, y, 0));
            if (state.getOwner() == Blocks.STAINED_HARDENED_CLAY)
            {
                // Colours are gathered into a set, so repeated bands of one colour count once.
                colours.add(state.getSortKey(StainedClayBlock.COLOR));
            }
        }
        assertTrue(colours.toString(), colours.size() >= 2);
        assertSame(Blocks.BEDROCK, chunk.getState(0, 0, 0).getOwner());
    }
}
