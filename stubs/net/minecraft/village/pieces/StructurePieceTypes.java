// Stand-in for the game's MapGenStructureIO (the id each kind of structure piece is saved under); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.HashMap;
import java.util.Map;

public class StructurePieceTypes
{
    private static final Map<String, Class> classById = new HashMap<String, Class>();

    public static void register(Class pieceClass, String id)
    {
        classById.put(id, pieceClass);
    }
}
