package net.minecraft.village.pieces;

import java.util.Random;
import net.minecraft.resources.Facing;

/**
 * A factory first decides whether a room fits, then builds its piece.
 */
interface PieceFactory {
   boolean canSpawn(RoomNode room);

   BaseStructurePiece createPiece(Facing facing, RoomNode room, Random random);
}
