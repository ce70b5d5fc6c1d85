package net.minecraft.village.pieces;

public class StructurePieceRegistry
{
    public static void registerPieces()
    {
        // Registers each scattered-feature piece class under its own short id.
        StructurePieceTypes.register(DesertTemplePiece.class, "TeDP");
        StructurePieceTypes.register(JungleTemplePiece.class, "TeJP");
        StructurePieceTypes.register(WitchHutPiece.class, "TeSH");
    }
}
