package net.minecraft.village.pieces;

/**
 * Adds nothing to VillagePiece; both constructors only forward to it.
 */
public abstract class BasePiece extends VillagePiece {
   public BasePiece() {
   }

   protected BasePiece(StartPiece start, int type) {
      super(start, type);
   }
}
