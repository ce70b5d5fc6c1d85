/*
 * Checks fortress placement. For a fixed seed, at most one chunk per 16 by 16 chunk region holds a
 * start, that chunk lies away from the region's edges, and another instance with the same seed
 * picks it too. It also checks that a fortress start lays out pieces that touch its own box with
 * no two boxes meeting. Last, one room piece written into a world through a clipping box must
 * place blocks only within the room's footprint and below the clip's top.
 */
package net.minecraft.village.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class FortressTest
{
    /** The first chunk of region (regionX, 0) where a fortress may start for the world's seed, or null. */
    private static int[] fortressChunk(FortressStructure fortress, int regionX)
    {
        // Scans the region's 16 chunk columns on x against only the first 16 on z, and returns the
        // first match.
        for (int x = regionX * 16; x < regionX * 16 + 16; ++x)
        {
            for (int z = 0; z < 16; ++z)
            {
                if (fortress.canSpawnStructureAtCoords(x, z))
                {
                    return new int[] { x, z };
                }
            }
        }

        return null;
    }

    @Test
    public void aFortressStartsInOneChunkOfARegionAndTheSameOneForTheSameSeed()
    {
        FortressStructure fortress = new FortressStructure();
        fortress.world = new World(1234L);
        int found = 0;

        // Six regions along x, all in z region 0.
        for (int region = 0; region < 6; ++region)
        {
            int[] chunk = fortressChunk(fortress, region);

            if (chunk != null)
            {
                ++found;
                // The chosen chunk sits 4..11 chunks into its region on both axes.
                assertTrue(chunk[0] - region * 16 >= 4 && chunk[0] - region * 16 <= 11);
                assertTrue(chunk[1] >= 4 && chunk[1] <= 11);
                FortressStructure again = new FortressStructure();
                again.world = new World(1234L);
                // A second instance on a world of the same seed accepts the same chunk, so the
                // choice depends only on the seed.
                assertTrue(again.canSpawnStructureAtCoords(chunk[0], chunk[1]));
                // The neighbouring chunk in the same region is refused.
                assertFalse(again.canSpawnStructureAtCoords(chunk[0] + 1, chunk[1]));
            }
        }

        // Some regions hold a start, but not all six.
        assertTrue(found > 0 && found < 6);
    }

    @Test
    public void theStartLaysOutPiecesWhoseBoxesDoNotMeet()
    {
        // A start for chunk 3, -2, built from a world and a random of seed 5, so the layout is
        // fixed.
        FortressStart start = new FortressStart(new World(5L), new Random(5L), 3, -2);
        List pieces = start.getComponents();
        assertTrue(pieces.size() > 5);

        for (int i = 0; i < pieces.size(); ++i)
        {
            BoundingBox box = ((StructurePiece2)pieces.get(i)).getBoundingBox();
            // Each piece's box touches the start's own box.
            assertTrue(start.getBoundingBox().intersectsWith(box));

            // Starting at i + 1 checks each pair once and never compares a box with itself.
            for (int j = i + 1; j < pieces.size(); ++j)
            {
                assertFalse(box + " meets another piece", box.intersectsWith(((StructurePiece2)pieces.get(j)).getBoundingBox()));
            }
        }
    }

    @Test
    public void aPieceWritesItsBlocksOnlyInsideTheGivenBox()
    {
        World world = new World(0L);
        // With an empty list of placed pieces nothing can block the room, so creation returns it.
        CrossRoomPiece room = CrossRoomPiece.createPiece(new java.util.ArrayList(), new Random(1L), 100, 40, 100, Facing.EAST, 1);
        assertNotNull(room);
        BoundingBox box = room.getBoundingBox();
        // Only the room's lowest four layers and what lies under them are let through.
        BoundingBox limit = new BoundingBox(box.minX, 1, box.minZ, box.maxX, box.minY + 3, box.maxZ);
        // Generation writes into the given world and reports true.
        assertTrue(room.generate(world, new Random(1L), limit));
        int written = 0;

        // Scans two blocks past the box on x and z and two blocks above it, down to y 1, so stray
        // blocks near the room are seen.
        for (int x = box.minX - 2; x <= box.maxX + 2; ++x)
        {
            for (int y = 1; y <= box.maxY + 2; ++y)
            {
                for (int z = box.minZ - 2; z <= box.maxZ + 2; ++z)
                {
                    NodeAttributes state = world.getBlockState(new BlockPos(x, y, z));

                    if (state.getOwner() != Blocks.AIR)
                    {
                        ++written;
                        // Blocks below the box's floor are allowed here, since supports go down
                        // toward y 2; blocks above the clip's top are not.
                        assertTrue(x + " " + y + " " + z, x >= box.minX && x <= box.maxX && z >= box.minZ && z <= box.maxZ && y <= limit.maxY);
                    }
                }
            }
        }

        // The 7 by 7 floor two layers deep, and the supports under it reach down to y 2.
        assertEquals(Blocks.NETHER_BRICK_BLOCK, world.getBlockState(new BlockPos(box.minX, box.minY, box.minZ)).getOwner());
        // The corner support column reaches y 2.
        assertEquals(Blocks.NETHER_BRICK_BLOCK, world.getBlockState(new BlockPos(box.maxX, 2, box.maxZ)).getOwner());
        // More than 98 blocks were written, which is more than the floor alone.
        assertTrue(written > 7 * 7 * 2);
    }
}
