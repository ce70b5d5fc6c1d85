package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Occupies the current room and the room to its north: z 0..7 is the current room's half and z
 * 8..15 the north half, between walls at x=0 and x=7.
 */
public class VillageHouseTall extends BaseStructurePiece {
   public VillageHouseTall() {
   }

   public VillageHouseTall(Facing dir, RoomNode room, Random rand) {
      super(1, dir, room, 1, 1, 2);
   }

   @Override
   public boolean generate(World worldIn, Random rand, BoundingBox structurebb) {
      // northRoom is dereferenced without a null check, so this piece needs a north neighbor.
      RoomNode northRoom = this.room.neighbors[Facing.NORTH.getIndex()];
      RoomNode currentRoom = this.room;
      // With integer division this holds only for index 25 or more; for example, 24 / 25 is 0 and
      // 25 / 25 is 1.
      if(this.room.index / 25 > 0) {
         buildWallSegments(worldIn, structurebb, 0, 8, northRoom.connected[Facing.DOWN.getIndex()]);
         buildWallSegments(worldIn, structurebb, 0, 0, currentRoom.connected[Facing.DOWN.getIndex()]);
      }
      // Each half gets a y=4 wallBlock layer only when that room has no room above it.
      if(currentRoom.neighbors[Facing.UP.getIndex()] == null) {
         replaceAirBlocks(worldIn, structurebb, 1, 4, 1, 6, 4, 7, wallBlock);
      }
      if(northRoom.neighbors[Facing.UP.getIndex()] == null) {
         replaceAirBlocks(worldIn, structurebb, 1, 4, 8, 6, 4, 14, wallBlock);
      }
      // Perimeter rings are built per layer: floorBlock at y=3 and y=1, wallBlock at y=2.
      generateBoxWithEdges(worldIn, structurebb, 0, 3, 0, 0, 3, 15, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 7, 3, 0, 7, 3, 15, floorBlock, floorBlock, false);
      // Spans x 1..7, while the north ring at line 33 stops at x=6; x=7 is covered by the east
      // wall either way.
      generateBoxWithEdges(worldIn, structurebb, 1, 3, 0, 7, 3, 0, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 3, 15, 6, 3, 15, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 0, 2, 0, 0, 2, 15, wallBlock, wallBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 7, 2, 0, 7, 2, 15, wallBlock, wallBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 2, 0, 7, 2, 0, wallBlock, wallBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 2, 15, 6, 2, 15, wallBlock, wallBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 0, 1, 0, 0, 1, 15, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 7, 1, 0, 7, 1, 15, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 1, 0, 7, 1, 0, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 1, 15, 6, 1, 15, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 1, 1, 1, 1, 2, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 1, 1, 6, 1, 2, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 3, 1, 1, 3, 2, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 3, 1, 6, 3, 2, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 1, 13, 1, 1, 14, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 1, 13, 6, 1, 14, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 1, 3, 13, 1, 3, 14, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 3, 13, 6, 3, 14, floorBlock, floorBlock, false);
      // The frame at z 6 and 9 straddles the z 7/8 boundary between the two halves.
      generateBoxWithEdges(worldIn, structurebb, 2, 1, 6, 2, 3, 6, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 1, 6, 5, 3, 6, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 2, 1, 9, 2, 3, 9, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 1, 9, 5, 3, 9, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 3, 2, 6, 4, 2, 6, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 3, 2, 9, 4, 2, 9, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 2, 2, 7, 2, 2, 8, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 2, 7, 5, 2, 8, floorBlock, floorBlock, false);
      // liquidBlock sits at y=2 directly under the floorBlock placed at y=3 in the same four
      // columns.
      placeBlock(worldIn, liquidBlock, 2, 2, 5, structurebb);
      placeBlock(worldIn, liquidBlock, 5, 2, 5, structurebb);
      placeBlock(worldIn, liquidBlock, 2, 2, 10, structurebb);
      placeBlock(worldIn, liquidBlock, 5, 2, 10, structurebb);
      placeBlock(worldIn, floorBlock, 2, 3, 5, structurebb);
      placeBlock(worldIn, floorBlock, 5, 3, 5, structurebb);
      placeBlock(worldIn, floorBlock, 2, 3, 10, structurebb);
      placeBlock(worldIn, floorBlock, 5, 3, 10, structurebb);
      // These calls run after every wall layer is placed, so they act on finished walls. The south
      // wall and the z 3..4 side spans follow the current room's connections. The north wall and
      // the z 11..12 side spans follow the north room's connections.
      if(currentRoom.connected[Facing.SOUTH.getIndex()]) {
         fillBlocks(worldIn, structurebb, 3, 1, 0, 4, 2, 0, false);
      }
      if(currentRoom.connected[Facing.EAST.getIndex()]) {
         fillBlocks(worldIn, structurebb, 7, 1, 3, 7, 2, 4, false);
      }
      if(currentRoom.connected[Facing.WEST.getIndex()]) {
         fillBlocks(worldIn, structurebb, 0, 1, 3, 0, 2, 4, false);
      }
      if(northRoom.connected[Facing.NORTH.getIndex()]) {
         fillBlocks(worldIn, structurebb, 3, 1, 15, 4, 2, 15, false);
      }
      if(northRoom.connected[Facing.WEST.getIndex()]) {
         fillBlocks(worldIn, structurebb, 0, 1, 11, 0, 2, 12, false);
      }
      if(northRoom.connected[Facing.EAST.getIndex()]) {
         fillBlocks(worldIn, structurebb, 7, 1, 11, 7, 2, 12, false);
      }

      return true;
   }
}
