/*
 * Checks mineshaft generation with the chance option. Two instances on worlds of one seed find the
 * same starts, and near the origin few are found even at chance 1. It then checks that a start
 * grows pieces whose boxes stay below y 63 and never meet. Last, a corridor carved into solid
 * stone through a clipping box must change blocks only inside the clip, with its first support in
 * place.
 */
package net.minecraft.village.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class MineshaftTest
{
    private static MineshaftStructure withChance(String chance)
    {
        // Passes the chance as the only option, given as text.
        return new MineshaftStructure(Collections.singletonMap("chance", chance));
    }

    @Test
    public void theSameSeedGivesTheSameStartsAndNoneNearTheOrigin()
    {
        MineshaftStructure first = withChance("0.05");
        MineshaftStructure second = withChance("0.05");
        // Both instances generate around 200, 200 on worlds of seed 77, so their start maps should
        // match.
        first.generate(new World(77L), 200, 200);
        second.generate(new World(77L), 200, 200);
        assertFalse(first.structureMap.isEmpty());
        // Only the key sets are compared, meaning the positions where starts were found.
        assertEquals(first.structureMap.keySet(), second.structureMap.keySet());

        MineshaftStructure origin = withChance("1");
        // The bound 289 / 4 is 72, a quarter of a 17 by 17 block of chunks, so even at chance 1
        // most of them hold no start.
        origin.generate(new World(77L), 0, 0);
        // Within 8 chunks of the origin the distance test passes at most 8 times in 80.
        assertTrue(origin.structureMap.size() < 289 / 4);
    }

    @Test
    public void theStartGrowsCorridorsFromItsRoomWithoutOverlap()
    {
        // A start at chunk 10, -4, built with seed 3.
        CommandResultType start = new CommandResultType(new World(3L), new Random(3L), 10, -4);
        List pieces = start.getComponents();
        // The first component is the start's room; the corridors grow from it.
        assertTrue(pieces.get(0) instanceof FortressCrossing);
        assertTrue(pieces.size() > 3);

        for (int i = 0; i < pieces.size(); ++i)
        {
            BoundingBox box = ((StructurePiece2)pieces.get(i)).getBoundingBox();
            // Each box tops out below y 63.
            assertTrue(box.maxY < 63);

            for (int j = i + 1; j < pieces.size(); ++j)
            {
                assertFalse(box + " meets another piece", box.intersectsWith(((StructurePiece2)pieces.get(j)).getBoundingBox()));
            }
        }
    }

    @Test
    public void aCorridorCarvesStoneOnlyInsideTheGivenBox()
    {
        // With no pieces placed, a south-facing corridor fits at 0, 30, 0, so a box is returned.
        BoundingBox box = MineshaftCorridor.findValidPlacement(new ArrayList(), new Random(2L), 0, 30, 0, Facing.SOUTH);
        assertNotNull(box);
        MineshaftCorridor corridor = new MineshaftCorridor(1, new Random(2L), box, Facing.SOUTH);
        World world = new World(0L);

        // Fills the box and a one block shell around it with stone, so any carved block shows up
        // as non-stone.
        for (int x = box.minX - 1; x <= box.maxX + 1; ++x)
            for (int y = box.minY - 1; y <= box.maxY + 1; ++y)
                for (int z = box.minZ - 1; z <= box.maxZ + 1; ++z)
                    world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getBlockState());

        // The clip is the box cut down to its first five layers on z, minZ to minZ + 4.
        BoundingBox limit = new BoundingBox(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.minZ + 4);
        assertTrue(corridor.generate(world, new Random(2L), limit));

        // Any block that is no longer stone must lie inside the clip.
        for (int x = box.minX - 1; x <= box.maxX + 1; ++x)
            for (int y = box.minY - 1; y <= box.maxY + 1; ++y)
                for (int z = box.minZ - 1; z <= box.maxZ + 1; ++z)
                    if (world.getBlockState(new BlockPos(x, y, z)).getOwner() != Blocks.STONE)
                        assertTrue(x + " " + y + " " + z, limit.isVecInside(new BlockPos(x, y, z)));

        // The first support: planks on both sides at local z 2, with the walk between them cleared.
        assertEquals(Blocks.PLANKS, world.getBlockState(new BlockPos(box.maxX, box.minY, box.minZ + 2)).getOwner());
        // The other side of the support is planks at minX, one block above the floor, at local z
        // 2.
        assertEquals(Blocks.PLANKS, world.getBlockState(new BlockPos(box.minX, box.minY + 1, box.minZ + 2)).getOwner());
        // The block between the supports at floor level has been cleared.
        assertTrue(world.getBlockState(new BlockPos(box.minX + 1, box.minY, box.minZ + 2)).getOwner() != Blocks.STONE);
    }
}
