/*
 * Tests stronghold placement and layout with fixed seeds. A helper scans a square of chunks and
 * lists those the structure accepts for a seeded world, and the test checks that two scans with
 * the same seed agree on three chunks. A seeded start must begin with a StrongholdStairs2 piece
 * and grow more than five pieces whose boxes never overlap. A portal room is generated alone into
 * an empty world and scanned: it must hold 12 end portal frames and one Silverfish spawner, and
 * every non-air block must lie inside its box.
 */
package net.minecraft.village.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.MinecartSpawner;
import net.minecraft.world.World;

import org.junit.Test;

public class StrongholdTest
{
    /**
     * Scans chunks -80..80 on both axes, 161 × 161 = 25,921 queries. It goes x-major and then z,
     * so two runs with the same seed give lists in the same order that can be compared index by
     * index.
     */
    private static List<int[]> strongholdChunks(long seed)
    {
        StrongholdStructure strongholds = new StrongholdStructure();
        // The world is set on the field before any query, because the placement check reads its
        // seed from that world.
        strongholds.world = new World(seed);
        List<int[]> found = new ArrayList<int[]>();

        for (int x = -80; x <= 80; ++x)
            for (int z = -80; z <= 80; ++z)
                if (strongholds.canSpawnStructureAtCoords(x, z))
                    found.add(new int[] {x, z});

        return found;
    }

    @Test
    public void threeStrongholdsTheSameForTheSameSeed()
    {
        List<int[]> first = strongholdChunks(9L);
        List<int[]> again = strongholdChunks(9L);
        assertEquals(3, first.size());

        // Only the first list's size is asserted, and the pairs are then compared in scan order.
        for (int i = 0; i < 3; ++i)
        {
            assertEquals(first.get(i)[0], again.get(i)[0]);
            assertEquals(first.get(i)[1], again.get(i)[1]);
        }
    }

    @Test
    public void theStartGrowsRoomsWhoseBoxesDoNotMeet()
    {
        // The world and the random both use seed 4, so the grown layout repeats from run to run.
        StrongholdStart start = new StrongholdStart(new World(4L), new Random(4L), 30, 12);
        List pieces = start.getComponents();
        assertTrue(pieces.get(0) instanceof StrongholdStairs2);
        assertTrue(pieces.size() > 5);

        // Each pair is checked once because j starts at i + 1, so n pieces need n(n - 1) / 2
        // checks. The failure message names the box that met another.
        for (int i = 0; i < pieces.size(); ++i)
        {
            BoundingBox box = ((StructurePiece2)pieces.get(i)).getBoundingBox();

            for (int j = i + 1; j < pieces.size(); ++j)
            {
                assertFalse(box + " meets another piece", box.intersectsWith(((StructurePiece2)pieces.get(j)).getBoundingBox()));
            }
        }
    }

    @Test
    public void thePortalRoomHasTwelveFramesAndOneSilverfishSpawnerInsideItsBox()
    {
        // The list of existing pieces is empty, so no other box can block the placement.
        StrongholdSpawnerRoom room = StrongholdSpawnerRoom.createPiece(new ArrayList(), new Random(1L), 0, 30, 0, Facing.WEST, 7);
        assertNotNull(room);
        World world = new World(0L);
        BoundingBox box = room.getBoundingBox();
        assertTrue(room.generate(world, new Random(1L), box));
        int frames = 0;
        int spawners = 0;

        // The scan reaches two blocks past each face, so blocks written just outside the box are
        // caught.
        for (int x = box.minX - 2; x <= box.maxX + 2; ++x)
            for (int y = box.minY - 2; y <= box.maxY + 2; ++y)
                for (int z = box.minZ - 2; z <= box.maxZ + 2; ++z)
                {
                    BlockPos pos = new BlockPos(x, y, z);
                    // Air is skipped. Every other block must lie inside the room's box.
                    if (world.getBlockState(pos).getOwner() == Blocks.AIR) continue;
                    assertTrue(pos.toString(), box.isVecInside(pos));
                    if (world.getBlockState(pos).getOwner() == Blocks.END_PORTAL_FRAME) ++frames;
                    if (world.getBlockState(pos).getOwner() == Blocks.MOB_SPAWNER)
                    {
                        ++spawners;
                        // The spawner's mob is read back by writing the spawner to NBT and reading
                        // its EntityId string.
                        NbtCompound tag = new NbtCompound();
                        ((MinecartSpawner)world.getTileEntity(pos)).getSpawner().writeToNbt(tag);
                        assertEquals("Silverfish", tag.getString("EntityId"));
                    }
                }

        assertEquals(12, frames);
        assertEquals(1, spawners);
    }
}
