// Stand-in for the game's nether fortress piece list (which piece a fortress may grow next); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.resources.Facing;

public class FortressPieces
{
    private static final int KINDS = 7;

    /** The first commit's fortress pieces keep no per-fortress counts, so a new fortress has nothing to reset. */
    public static void prepareStructurePieces()
    {
    }

    /**
     * Tries the fortress piece kinds from a random one on and returns the first that fits at (x, y, z) without meeting a
     * piece in pieces; null past depth 30 or when none fits. The first commit's pieces are one list, so castle picks none apart.
     */
    static StructurePiece2 createPiece(List pieces, Random random, int x, int y, int z, Facing facing, int depth, boolean castle)
    {
        if (depth > 30)
        {
            return null;
        }

        int first = random.nextInt(KINDS);

        for (int i = 0; i < KINDS; ++i)
        {
            StructurePiece2 piece = createKind((first + i) % KINDS, pieces, random, x, y, z, facing, depth);

            if (piece != null)
            {
                return piece;
            }
        }

        return null;
    }

    private static StructurePiece2 createKind(int kind, List pieces, Random random, int x, int y, int z, Facing facing, int depth)
    {
        switch (kind)
        {
            case 0:
                return CrossRoomPiece.createPiece(pieces, random, x, y, z, facing, depth);
            case 1:
                return LargeRoomPiece.createPiece(pieces, random, x, y, z, facing, depth);
            case 2:
                return SmallRoomPiece.createPiece(pieces, random, x, y, z, facing, depth);
            case 3:
                return StairwayPiece.createPiece(pieces, random, x, y, z, facing, depth);
            case 4:
                return LargeHouse.createPiece(pieces, random, x, y, z, facing, depth);
            case 5:
                return SmallHouse2.createPiece(pieces, random, x, y, z, facing, depth);
            default:
                return Well2.createPiece(pieces, random, x, y, z, facing, depth);
        }
    }
}
