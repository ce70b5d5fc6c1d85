package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;

class DeadEndFactory implements PieceFactory {
   DeadEndFactory() {
   }

   // Only fits a room with no horizontal or upward connections.
   @Override
   public boolean canSpawn(RoomNode room) {
      // DOWN is not checked, so a room connected only downward still qualifies.
      return !room.connected[Facing.WEST.getIndex()] && !room.connected[Facing.EAST.getIndex()] && !room.connected[Facing.NORTH.getIndex()] && !room.connected[Facing.SOUTH.getIndex()] && !room.connected[Facing.UP.getIndex()];
   }

   @Override
   public BaseStructurePiece createPiece(Facing facing, RoomNode room, Random random) {
      // Sets room.terminal before building the piece.
      room.terminal = true;
      return new Well(facing, room, random);
   }
}
