package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Single-room piece covering x 0..7, z 0..7.
 */
public class VillageHouseSmall extends BaseStructurePiece {
   public VillageHouseSmall() {
   }

   public VillageHouseSmall(Facing dir, RoomNode room) {
      super(1, dir, room, 1, 1, 1);
   }

   @Override
   public boolean generate(World worldIn, Random rand, BoundingBox structurebb) {
      RoomNode currentRoom = this.room;
      // The side walls step inward going down: x 0..2 and 5..7 at y=3, x 0..1 and 6..7 at y=2, and
      // only x=0 and x=7 at y=1.
      generateBoxWithEdges(worldIn, structurebb, 0, 3, 0, 2, 3, 7, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 3, 0, 7, 3, 7, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 0, 2, 0, 1, 2, 7, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 6, 2, 0, 7, 2, 7, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 0, 1, 0, 0, 1, 7, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 7, 1, 0, 7, 1, 7, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 0, 1, 7, 7, 3, 7, floorBlock, floorBlock, false);
      // x 3..4 of the south wall is never built, so that gap is open whatever the room's
      // connections are.
      generateBoxWithEdges(worldIn, structurebb, 1, 1, 0, 2, 3, 0, floorBlock, floorBlock, false);
      generateBoxWithEdges(worldIn, structurebb, 5, 1, 0, 6, 3, 0, floorBlock, floorBlock, false);
      if(currentRoom.connected[Facing.NORTH.getIndex()]) {
         fillBlocks(worldIn, structurebb, 3, 1, 7, 4, 2, 7, false);
      }
      if(currentRoom.connected[Facing.WEST.getIndex()]) {
         // Spans x 0..1 because the side wall is two blocks thick at y=2.
         fillBlocks(worldIn, structurebb, 0, 1, 3, 1, 2, 4, false);
      }
      if(currentRoom.connected[Facing.EAST.getIndex()]) {
         fillBlocks(worldIn, structurebb, 6, 1, 3, 7, 2, 4, false);
      }

      return true;
   }
}
