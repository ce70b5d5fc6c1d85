/*
 * Checks two ocean monument pieces generated into an empty world with fixed seeds. A room built
 * from grid node 27 must write blocks only inside its own bounding box, include some building
 * stone, and stand on a wall-variant floor. The entrance piece must spawn exactly one elder
 * Monster with 80 health at x 6.5. Each piece is clipped to its own box when generated, so any
 * block found outside that box fails the test.
 */
package net.minecraft.village.pieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.minecraft.block.BlockVariant;
import net.minecraft.block.BuildingStoneBlock;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.monster.Monster;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class MonumentPieceTest
{
    @Test
    public void aRoomFillsOnlyItsGridCellAndTheEntranceGetsOneElderGuard()
    {
        World world = new World(0L);
        // Room 27 is grid cell x 2, z 0 on the second layer: blocks x 16..23, y 4..7, z 0..7 before its facing turns it.
        RoomNode node = new RoomNode(27);
        // The room takes its size and place from the node, faces south, and gets its own seeded
        // random, so the same layout is built on every run.
        HouseVariant room = new HouseVariant(Facing.SOUTH, node, new Random(3L));
        BoundingBox box = room.getBoundingBox();
        assertEquals(16, box.minX);
        assertEquals(4, box.minY);
        // The room's own box is passed as the clip region, so generate may write only inside it.
        assertTrue(room.generate(world, new Random(3L), box));
        int prismarine = 0;

        // The scan reaches one block past each face of the box, so a stray block just outside it
        // fails with its coordinates as the message.
        for (int x = box.minX - 1; x <= box.maxX + 1; ++x)
        {
            for (int y = box.minY - 1; y <= box.maxY + 1; ++y)
            {
                for (int z = box.minZ - 1; z <= box.maxZ + 1; ++z)
                {
                    NodeAttributes state = world.getBlockState(new BlockPos(x, y, z));

                    if (state.getOwner() != Blocks.AIR)
                    {
                        assertTrue(x + " " + y + " " + z, box.isVecInside(new BlockPos(x, y, z)));
                        prismarine += state.getOwner() == Blocks.BUILDING_STONE ? 1 : 0;
                    }
                }
            }
        }

        assertTrue(prismarine > 0);
        // A room above layer 0 stands on a wall-kind floor.
        assertEquals(BlockVariant.WALL, world.getBlockState(new BlockPos(box.minX, box.minY, box.minZ)).getSortKey(BuildingStoneBlock.VARIANT));

        // The entrance is given a fixed box of x and z 0..13 and y 40..45, not one derived from a
        // node.
        EntranceStructurePiece entrance = new EntranceStructurePiece(Facing.NORTH, new BoundingBox(0, 40, 0, 13, 45, 13));
        entrance.generate(world, new Random(1L), entrance.getBoundingBox());
        // The world had no entities before this, so the single entity must be the guard the
        // entrance placed.
        assertEquals(1, world.loadedEntityList.size());
        Monster guard = (Monster)world.loadedEntityList.get(0);
        assertTrue(guard.isElder());
        assertEquals(80.0F, guard.getHealth(), 0.0F);
        // 6.5 is the midpoint of the box's x range, (0 + 13) / 2.
        assertEquals(6.5D, guard.posX, 0.0D);
    }
}
