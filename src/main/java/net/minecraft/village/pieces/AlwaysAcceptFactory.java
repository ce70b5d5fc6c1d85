package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;

/**
 * canSpawn accepts every room.
 */
class AlwaysAcceptFactory implements PieceFactory {
   AlwaysAcceptFactory() {
   }

   @Override
   public boolean canSpawn(RoomNode room) {
      return true;
   }

   @Override
   public BaseStructurePiece createPiece(Facing facing, RoomNode room, Random random) {
      // Sets room.terminal before building the piece.
      room.terminal = true;
      return new HouseVariant(facing, room, random);
   }
}
