/*
 * Tests village placement and building with worlds fixed to one biome and seeded random. In plains
 * each 32-chunk cell must hold exactly one start chunk in its first 24 chunks, the same for two
 * worlds with the same seed, and swamp must hold none. A start must lay out non-overlapping pieces
 * that all meet its overall box, and the same for the same seed. A farm piece must drop onto the
 * ground, place logs, farmland, water and crops in its box, and switch to sandstone in an ocean
 * biome. Villager spawning must place only the villagers inside the given box on each call and
 * never spawn one twice.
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
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;
import net.minecraft.world.biome.generator.Biome;

import org.junit.Test;

public class VillageTest
{
    /** A world of that biome whose ground is grass at y 69 over (-48..79, -48..79). */
    private static World grassWorld(long seed, Biome biome)
    {
        // Builds on TempleTest.worldOf, so every biome lookup answers the one biome. The loops lay
        // 128 × 128 = 16,384 grass blocks.
        World world = TempleTest.worldOf(seed, biome);

        for (int x = -48; x < 80; ++x)
        {
            for (int z = -48; z < 80; ++z)
            {
                world.setBlockState(new BlockPos(x, 69, z), Blocks.GRASS.getBlockState());
            }
        }

        return world;
    }

    @Test
    public void aVillageStartsInOneChunkOfACellOnlyInAVillageBiomeAndTheSameForTheSameSeed()
    {
        // Two plains worlds with the same seed check that placement repeats. The swamp world with
        // that seed checks that a non-village biome gets nothing.
        VillageStructure villages = new VillageStructure();
        villages.world = TempleTest.worldOf(42L, Biome.PLAINS);
        VillageStructure again = new VillageStructure();
        again.world = TempleTest.worldOf(42L, Biome.PLAINS);
        VillageStructure swamp = new VillageStructure();
        swamp.world = TempleTest.worldOf(42L, Biome.SWAMPLAND);

        for (int cellX = -1; cellX <= 1; ++cellX)
        {
            int found = 0;

            for (int x = cellX * 32; x < cellX * 32 + 32; ++x)
            {
                for (int z = 0; z < 32; ++z)
                {
                    boolean here = villages.canSpawnStructureAtCoords(x, z);
                    assertEquals(here, again.canSpawnStructureAtCoords(x, z));
                    assertFalse(swamp.canSpawnStructureAtCoords(x, z));

                    if (here)
                    {
                        ++found;
                        // The last 8 chunks of a cell are kept clear.
                        assertTrue(x - cellX * 32 < 24 && z < 24);
                    }
                }
            }

            assertEquals(1, found);
        }
    }

    @Test
    public void theStartLaysOutPiecesAroundItsCentreWhoseBoxesDoNotMeet()
    {
        World world = grassWorld(7L, Biome.PLAINS);
        // Both the world and the random use seed 7, so the layout can be built again below and
        // compared.
        VillageStart start = new VillageStart(world, new Random(7L), 1, 1, 0);
        List pieces = start.getComponents();
        assertTrue(pieces.get(0) instanceof StartPiece);
        assertTrue(start.isValid());
        assertTrue(pieces.size() > 2);

        for (int i = 0; i < pieces.size(); ++i)
        {
            BoundingBox box = ((StructurePiece2)pieces.get(i)).getBoundingBox();
            // Every piece's box must meet the start's overall box, so no piece lies wholly outside
            // it.
            assertTrue(start.getBoundingBox().intersectsWith(box));

            for (int j = i + 1; j < pieces.size(); ++j)
            {
                assertFalse(box + " meets another piece", box.intersectsWith(((StructurePiece2)pieces.get(j)).getBoundingBox()));
            }
        }

        // The same seed lays out the same village.
        VillageStart same = new VillageStart(grassWorld(7L, Biome.PLAINS), new Random(7L), 1, 1, 0);
        // The boxes are compared by their string form.
        assertEquals(start.getBoundingBox().toString(), same.getBoundingBox().toString());
    }

    @Test
    public void aFarmStandsOnTheGroundAndWritesItsBlocksInsideItsBox()
    {
        World world = grassWorld(3L, Biome.PLAINS);
        // The start piece is built directly from a piece list drawn with seed 3, so a farm can be
        // attached to it without growing a whole village.
        StartPiece start = new StartPiece(world.getWorldChunkManager(), 0, new Random(3L), 0, 0, VillagePieces.getPieceList(new Random(3L), 0), 0);
        List pieces = new ArrayList();
        pieces.add(start);
        // The only piece in the list is the start, so the farm's box is checked only against it
        // when placing at (20, 64, 20) facing south.
        SmallHallPiece farm = SmallHallPiece.createPiece(start, pieces, new Random(3L), 20, 64, 20, Facing.SOUTH, 1);
        assertNotNull(farm);
        BoundingBox all = new BoundingBox(-48, 1, -48, 79, 255, 79);
        // The clip box covers the whole grass area, so the farm is written in full.
        assertTrue(farm.generate(world, new Random(3L), all));
        BoundingBox box = farm.getBoundingBox();
        // Moved onto the ground: its floor is the layer over the grass.
        assertEquals(70, box.minY);
        // The farm's corner is a log, farmland lies one block in on both axes, and water lies
        // three blocks in along x. A crop stands on the farmland one layer up at y 71.
        assertEquals(Blocks.LOG, world.getBlockState(new BlockPos(box.minX, 70, box.minZ)).getOwner());
        assertEquals(Blocks.FARMLAND, world.getBlockState(new BlockPos(box.minX + 1, 70, box.minZ + 1)).getOwner());
        assertEquals(Blocks.FLOWING_WATER, world.getBlockState(new BlockPos(box.minX + 3, 70, box.minZ + 1)).getOwner());
        assertTrue(world.getBlockState(new BlockPos(box.minX + 1, 71, box.minZ + 1)).getOwner() instanceof net.minecraft.block.CropBlock2);

        for (int x = box.minX - 3; x <= box.maxX + 3; ++x)
        {
            // The scan starts at y 70 because the grass at y 69 lies under the box and is not air.
            for (int y = 70; y <= box.maxY + 3; ++y)
            {
                for (int z = box.minZ - 3; z <= box.maxZ + 3; ++z)
                {
                    if (world.getBlockState(new BlockPos(x, y, z)).getOwner() != Blocks.AIR)
                    {
                        assertTrue(x + " " + y + " " + z, box.isVecInside(new BlockPos(x, y, z)));
                    }
                }
            }
        }
    }

    @Test
    public void aVillageByTheWaterIsBuiltOfSandstone()
    {
        // Same seeds and placement as the farm test, but the world reports ocean everywhere, so
        // the expected corner block changes from log to sandstone.
        World world = grassWorld(3L, Biome.OCEAN);
        StartPiece start = new StartPiece(world.getWorldChunkManager(), 0, new Random(3L), 0, 0, VillagePieces.getPieceList(new Random(3L), 0), 0);
        List pieces = new ArrayList();
        pieces.add(start);
        SmallHallPiece farm = SmallHallPiece.createPiece(start, pieces, new Random(3L), 20, 64, 20, Facing.SOUTH, 1);
        farm.generate(world, new Random(3L), new BoundingBox(-48, 1, -48, 79, 255, 79));
        BoundingBox box = farm.getBoundingBox();
        assertEquals(Blocks.SANDSTONE, world.getBlockState(new BlockPos(box.minX, box.minY, box.minZ)).getOwner());
    }

    @Test
    public void aPieceSpawnsItsVillagersInsideTheGivenBoxAndTheRestOnALaterCall()
    {
        World world = grassWorld(5L, Biome.PLAINS);
        StartPiece start = new StartPiece(world.getWorldChunkManager(), 0, new Random(5L), 0, 0, VillagePieces.getPieceList(new Random(5L), 0), 0);
        List pieces = new ArrayList();
        pieces.add(start);
        // Seed 5 and LargeHallPiece are used here. Its box is read before any generate call.
        LargeHallPiece farm = LargeHallPiece.createPiece(start, pieces, new Random(5L), 20, 64, 20, Facing.SOUTH, 1);
        BoundingBox box = farm.getBoundingBox();
        // Only the first two of the three places along x lie in this box.
        BoundingBox part = new BoundingBox(box.minX, box.minY, box.minZ, box.minX + 2, box.maxY, box.maxZ);
        // The first call adds the two villagers whose places fall in the part box. Repeating it
        // adds none, the full box then adds only the third, and the last full call adds none. So
        // each place spawns at most once.
        farm.spawnEntities(world, part, 1, 1, 2, 3);
        assertEquals(2, world.loadedEntityList.size());
        farm.spawnEntities(world, part, 1, 1, 2, 3);
        assertEquals(2, world.loadedEntityList.size());
        farm.spawnEntities(world, box, 1, 1, 2, 3);
        assertEquals(3, world.loadedEntityList.size());

        for (Object entity : world.loadedEntityList)
        {
            assertTrue(entity instanceof net.minecraft.entity.passive.Villager);
            // Every spawned entity must be a villager standing inside the piece's full box.
            assertTrue(box.isVecInside(new BlockPos((net.minecraft.entity.Entity)entity)));
        }

        farm.spawnEntities(world, box, 1, 1, 2, 3);
        assertEquals(3, world.loadedEntityList.size());
    }
}
