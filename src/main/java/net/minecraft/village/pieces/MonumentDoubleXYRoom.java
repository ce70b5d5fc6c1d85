package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * A room spanning two cells along x and two along y. It reads four nodes: this one, east, above,
 * and above-east.
 */
public class MonumentDoubleXYRoom extends BaseStructurePiece {
    public MonumentDoubleXYRoom() {}

    public MonumentDoubleXYRoom(Facing facing, RoomNode roomNode, Random random) {
        super(1, facing, roomNode, 2, 2, 1);
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox boundingBox) {
        RoomNode eastNode = this.room.neighbors[Facing.EAST.getIndex()];
        RoomNode node = this.room;
        // upperNode and upperEastNode must both be non-null, since they are dereferenced below
        // with no check.
        RoomNode upperNode = node.neighbors[Facing.UP.getIndex()];
        RoomNode upperEastNode = eastNode.neighbors[Facing.UP.getIndex()];
        // not on the lowest level of the grid
        if (this.room.index / 25 > 0) {
            buildWallSegments(world, boundingBox, 8, 0, eastNode.connected[Facing.DOWN.getIndex()]);
            buildWallSegments(world, boundingBox, 0, 0, node.connected[Facing.DOWN.getIndex()]);
        }

        // The y-8 roof layer over each half is added only when nothing lies above the upper cell
        // of that half.
        if (upperNode.neighbors[Facing.UP.getIndex()] == null) {
            replaceAirBlocks(world, boundingBox, 1, 8, 1, 7, 8, 6, this.wallBlock);
        }

        if (upperEastNode.neighbors[Facing.UP.getIndex()] == null) {
            replaceAirBlocks(world, boundingBox, 8, 8, 1, 14, 8, 6, this.wallBlock);
        }

        // The outer wall for y 1..7 uses wallBlock at y 2 and y 6 and floorBlock elsewhere, giving
        // one band per storey. For example, y 4 gets floorBlock.
        for(int i = 1; i <= 7; ++i) {
            NodeAttributes iblockstate = this.floorBlock;
            if (i == 2 || i == 6) {
                iblockstate = this.wallBlock;
            }

            generateBoxWithEdges(world, boundingBox, 0, i, 0, 0, i, 7, iblockstate, iblockstate, false);
            generateBoxWithEdges(world, boundingBox, 15, i, 0, 15, i, 7, iblockstate, iblockstate, false);
            generateBoxWithEdges(world, boundingBox, 1, i, 0, 15, i, 0, iblockstate, iblockstate, false);
            generateBoxWithEdges(world, boundingBox, 1, i, 7, 14, i, 7, iblockstate, iblockstate, false);
        }

        // Pillars near each end run the full height, y 1..7, at x 2..4 on the west and x 11..13 on
        // the east.
        generateBoxWithEdges(world, boundingBox, 2, 1, 3, 2, 7, 4, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 3, 1, 2, 4, 7, 2, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 3, 1, 5, 4, 7, 5, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 13, 1, 3, 13, 7, 4, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 11, 1, 2, 12, 7, 2, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 11, 1, 5, 12, 7, 5, this.floorBlock, this.floorBlock, false);
        // The centre has short posts at x 5 and 10 (y 1..3), a y-7 platform over x 5..10, z 2..5,
        // and corner posts at y 5..7.
        generateBoxWithEdges(world, boundingBox, 5, 1, 3, 5, 3, 4, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 10, 1, 3, 10, 3, 4, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 5, 7, 2, 10, 7, 5, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 5, 5, 2, 5, 7, 2, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 10, 5, 2, 10, 7, 2, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 5, 5, 5, 5, 7, 5, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 10, 5, 5, 10, 7, 5, this.floorBlock, this.floorBlock, false);
        fillColumnDown(world, this.floorBlock, 6, 6, 2, boundingBox);
        fillColumnDown(world, this.floorBlock, 9, 6, 2, boundingBox);
        fillColumnDown(world, this.floorBlock, 6, 6, 5, boundingBox);
        fillColumnDown(world, this.floorBlock, 9, 6, 5, boundingBox);
        generateBoxWithEdges(world, boundingBox, 5, 4, 3, 6, 4, 4, this.floorBlock, this.floorBlock, false);
        generateBoxWithEdges(world, boundingBox, 9, 4, 3, 10, 4, 4, this.floorBlock, this.floorBlock, false);
        // Liquid columns are placed from y 4 at the four centre corners, x 5 or 10 and z 2 or 5.
        fillColumnDown(world, this.liquidBlock, 5, 4, 2, boundingBox);
        fillColumnDown(world, this.liquidBlock, 5, 4, 5, boundingBox);
        fillColumnDown(world, this.liquidBlock, 10, 4, 2, boundingBox);
        fillColumnDown(world, this.liquidBlock, 10, 4, 5, boundingBox);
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

        // Upper-storey openings repeat the lower ones 4 blocks higher. For example, lower
        // 3,1,0..4,2,0 becomes upper 3,5,0..4,6,0. They are driven by the upper cells'
        // connections.
        if (upperNode.connected[Facing.SOUTH.getIndex()]) {
            fillBlocks(world, boundingBox, 3, 5, 0, 4, 6, 0, false);
        }

        if (upperNode.connected[Facing.NORTH.getIndex()]) {
            fillBlocks(world, boundingBox, 3, 5, 7, 4, 6, 7, false);
        }

        if (upperNode.connected[Facing.WEST.getIndex()]) {
            fillBlocks(world, boundingBox, 0, 5, 3, 0, 6, 4, false);
        }

        if (upperEastNode.connected[Facing.SOUTH.getIndex()]) {
            fillBlocks(world, boundingBox, 11, 5, 0, 12, 6, 0, false);
        }

        if (upperEastNode.connected[Facing.NORTH.getIndex()]) {
            fillBlocks(world, boundingBox, 11, 5, 7, 12, 6, 7, false);
        }

        if (upperEastNode.connected[Facing.EAST.getIndex()]) {
            fillBlocks(world, boundingBox, 15, 5, 3, 15, 6, 4, false);
        }

        return true;
    }
}
