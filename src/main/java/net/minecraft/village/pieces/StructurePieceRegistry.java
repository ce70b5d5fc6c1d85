package net.minecraft.village.pieces;

public class StructurePieceRegistry
{
    public static void registerPieces()
    {
        // Registers each scattered-feature piece class under its own short id.
        StructureRegistry.registerPiece(DesertTemplePiece.class, "TeDP");
        StructureRegistry.registerPiece(JungleTemplePiece.class, "TeJP");
        StructureRegistry.registerPiece(WitchHutPiece.class, "TeSH");
    }
}
