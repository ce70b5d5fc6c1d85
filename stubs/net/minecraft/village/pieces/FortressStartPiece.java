// Stand-in for the game's nether fortress start piece (the first crossing, holding the pieces still to grow); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FortressStartPiece extends LargeHouse
{
    /** Pieces added but not yet grown; the start grows them one at a time. */
    public List pendingChildren = new ArrayList();

    public FortressStartPiece(int genDepth, Random random, int x, int z)
    {
        super(random, x, z);
    }
}
