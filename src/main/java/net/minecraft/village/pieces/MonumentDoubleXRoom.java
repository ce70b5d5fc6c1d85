package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * A room spanning two grid cells along x. It reads both its own node and the east neighbour node.
 */
public class MonumentDoubleXRoom extends BaseStructurePiece {
    public MonumentDoubleXRoom() {}

    public MonumentDoubleXRoom(Facing facing, RoomNode roomNode, Random random) {
        super(1, facing, roomNode, 2, 1, 1);
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox boundingBox) {
        // The east neighbour must be non-null, because generate dereferences it with no check.
        RoomNode eastNode = this.room.neighbors[Facing.EAST.getIndex()];
        RoomNode node = this.room;
        // not on the lowest level of the grid
        if (this.room.index / 25 > 0) {
            // The x offset 8 covers the east cell and 0 the west cell, so each cell is 8 blocks
            // wide (0..7 and 8..15).
            buildWallSegments(world, boundingBox, 8, 0, eastNode.connected[Facing.DOWN.getIndex()]);
            buildWallSegments(world, boundingBox, 0, 0, node.connected[Facing.DOWN.getIndex()]);
        }

        // Each half gets its y-4 roof layer only when no room sits above that cell.
        if (node.neighbors[Facing.UP.getIndex()] == null) {
            replaceAirBlocks(world, boundingBox, 1, 4, 1, 7, 4, 6, this.wallBlock);
        }

        if (eastNode.neighbors[Facing.UP.getIndex()] == null) {
            replaceAirBlocks(world, boundingBox, 8, 4, 1, 14, 4, 6, this.wallBlock);
        }

        // The outer ring for y 1..3 alternates floorBlock (y 1 and 3) and wallBlock (y 2).
        generateBoxWithEdges(world, boundingBox, 0, 3, 0, 0, 3, 7, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 15, 3, 0, 15, 3, 7, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 3, 0, 15, 3, 0, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 3, 7, 14, 3, 7, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 0, 2, 0, 0, 2, 7, this.wallBlock, this.wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 15, 2, 0, 15, 2, 7, this.wallBlock, this.wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 2, 0, 15, 2, 0, this.wallBlock, this.wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 2, 7, 14, 2, 7, this.wallBlock, this.wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 0, 1, 0, 0, 1, 7, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 15, 1, 0, 15, 1, 7, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 1, 0, 15, 1, 0, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 1, 1, 7, 14, 1, 7, this.floorBlock, this.floorBlock, false);
        // The central block spans x 5..10, z 0..4, with liquid columns at x 6 and 9, z 3, placed
        // from y 2.
        generateBoxWithEdges(world, boundingBox, 5, 1, 0, 10, 1, 4, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 6, 2, 0, 9, 2, 3, this.wallBlock, this.wallBlock, false);
        generateBoxWithEdges(world, boundingBox, 5, 3, 0, 10, 3, 4, this.floorBlock, this.floorBlock, false);
        fillColumnDown(world, this.liquidBlock, 6, 2, 3, boundingBox);
        fillColumnDown(world, this.liquidBlock, 9, 2, 3, boundingBox);
        // Each connected face clears a 2-wide, 2-high gap at y 1..2. West openings come only from
        // this node and east ones only from eastNode, since the face between them is interior.
        if (node.connected[Facing.SOUTH.getIndex()]) {
            fillBlocks(world, boundingBox, 3, 1, 0, 4, 2, 0, false);
        }

        if (node.connected[Facing.NORTH.getIndex()]) {
            fillBlocks(world, boundingBox, 3, 1, 7, 4, 2, 7, false);
        }

        if (node.connected[Facing.WEST.getIndex()]) {
            fillBlocks(world, boundingBox, 0, 1, 3, 0, 2, 4, false);
        }

        if (eastNode.connected[Facing.SOUTH.getIndex()]) {
            fillBlocks(world, boundingBox, 11, 1, 0, 12, 2, 0, false);
        }

        if (eastNode.connected[Facing.NORTH.getIndex()]) {
            fillBlocks(world, boundingBox, 11, 1, 7, 12, 2, 7, false);
        }

        if (eastNode.connected[Facing.EAST.getIndex()]) {
            fillBlocks(world, boundingBox, 15, 1, 3, 15, 2, 4, false);
        }

        return true;
    }
}
