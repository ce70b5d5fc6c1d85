package net.minecraft.village.pieces;

public class OceanMonumentPieces {
    /**
     * Pairs each piece class with a short string id. Changing an id changes the key that class is
     * registered under.
     */
    public static void registerAllPieces() {
        StructurePieceTypes.register(MonumentBase.class, "OMB");
        StructurePieceTypes.register(VillageLargeHouse.class, "OMCR");
        StructurePieceTypes.register(MonumentDoubleXRoom.class, "OMDXR");
        StructurePieceTypes.register(MonumentDoubleXYRoom.class, "OMDXYR");
        StructurePieceTypes.register(SmallHouseComponent.class, "OMDYR");
        StructurePieceTypes.register(LargeHouseComponent.class, "OMDYZR");
        StructurePieceTypes.register(VillageHouseTall.class, "OMDZR");
        StructurePieceTypes.register(VillageHouseSmall.class, "OMEntry");
        StructurePieceTypes.register(EntranceStructurePiece.class, "OMPenthouse");
        StructurePieceTypes.register(HouseVariant.class, "OMSimple");
        StructurePieceTypes.register(Well.class, "OMSimpleT");
    }
}
