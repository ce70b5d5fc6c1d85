/*
 * Builds oriented structure boxes and checks their size, contents, overlap, union and NBT form. It
 * then links room nodes and checks that reachability follows only the copied connection flags.
 * Finally it checks that the dead-end factory takes only a room open downward and gives it a well
 * piece.
 */
package net.minecraft.village.pieces;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;

import org.junit.Test;

public class BoundingBoxTest
{
    @Test
    public void orientedBoxesTurnWithTheirFacingAndRoundTripThroughNbt()
    {
        // A 3 wide, 4 high, 5 deep piece entered at (10, 64, 10).
        BoundingBox north = BoundingBox.getComponentToAddBoundingBox(10, 64, 10, 0, 0, 0, 3, 4, 5, Facing.NORTH);
        BoundingBox west = BoundingBox.getComponentToAddBoundingBox(10, 64, 10, 0, 0, 0, 3, 4, 5, Facing.WEST);
        // Facing north, the 5 deep side runs toward smaller z, giving x 10 to 12, y 64 to 67 and z
        // 6 to 10. The array order is min x, y, z, then max x, y, z.
        assertArrayEquals(new int[] { 10, 64, 6, 12, 67, 10 }, new BoundingBox(north).toNbtArray().getIntArray());
        // Facing west, the width and depth trade axes, giving x 6 to 10 and z 10 to 12.
        assertEquals(5, west.getXSize());
        assertEquals(3, west.getZSize());
        assertTrue(west.isVecInside(new BlockPos(6, 64, 12)));
        // x 11 lies past the west box's largest x of 10.
        assertFalse(west.isVecInside(new BlockPos(11, 64, 10)));
        // The two share the entry column, so they meet; moved one block east of it, the west box does not.
        assertTrue(north.intersectsWith(west));
        // Now x runs from 5 to 9 and no longer reaches column 10.
        west.offset(-1, 0, 0);
        assertFalse(north.intersectsWith(west));
        BoundingBox all = BoundingBox.createEmpty();
        all.expandTo(north);
        all.expandTo(west);
        // The union spans x 5 to 12, y 64 to 67 and z 6 to 12. Building a box from the array and
        // writing it out again gives the same values.
        assertArrayEquals(new int[] { 5, 64, 6, 12, 67, 12 }, new BoundingBox(all.toNbtArray().getIntArray()).toNbtArray().getIntArray());
    }

    @Test
    public void roomReachesTheNodeMarkedReachableOnlyThroughConnectedLinks()
    {
        RoomNode a = new RoomNode(0);
        RoomNode b = new RoomNode(1);
        RoomNode c = new RoomNode(2);
        a.connect(Facing.EAST, b);
        b.connect(Facing.EAST, c);
        c.reachable = true;
        // Links made but not yet copied into the connected flags lead nowhere.
        assertFalse(a.canReach(1));
        a.updateConnections();
        b.updateConnections();
        // b counts 2, the link from a and its own link to c, so connect records a link on both
        // nodes.
        assertEquals(2, b.countConnections());
        assertTrue(a.canReach(2));
        // With b's east flag cleared, c can no longer be reached from a.
        b.connected[Facing.EAST.getIndex()] = false;
        assertFalse(a.canReach(3));
    }

    @Test
    public void aDeadEndRoomTakesOnlyRoomsOpenNoWayButDown()
    {
        RoomNode room = new RoomNode(BaseStructurePiece.encodeRoomIndex(1, 0, 1));
        RoomNode below = new RoomNode(1);
        // The room's only link points downward.
        room.connect(Facing.DOWN, below);
        room.updateConnections();
        DeadEndFactory deadEnd = new DeadEndFactory();
        assertTrue(deadEnd.canSpawn(room));
        BaseStructurePiece piece = deadEnd.createPiece(Facing.SOUTH, room, new java.util.Random(1L));
        // The factory gives a well piece and marks the room terminal.
        assertTrue(piece instanceof Well && room.terminal);
        // Cell x 1, z 1 of layer 0 starts 8 blocks in on x and z.
        assertEquals(8, piece.getBoundingBox().minX);
        assertEquals(8, piece.getBoundingBox().minZ);
        // A second link, pointing west, means the room is no longer a dead end.
        room.connect(Facing.WEST, new RoomNode(5));
        room.updateConnections();
        assertFalse(deadEnd.canSpawn(room));
    }
}
