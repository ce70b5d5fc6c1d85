// Stand-in for the game's stronghold start piece (the first room, at height 64 by the start chunk's corner, holding the pieces still to grow and the portal room); the first commit's rooms hold no staircase, so the start is a turn room. Only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.Plane;

public class StrongholdStairs2 extends StrongholdStairs
{
    /** Pieces added but not yet grown; the start grows them one at a time. */
    public List pendingChildren = new ArrayList();
    /** The portal room, once it has been grown. */
    public StrongholdSpawnerRoom spawnerRoom;

    public StrongholdStairs2(Random random, int x, int z)
    {
        this.place(0, random, new BoundingBox(x, 64, z, x + 4, 68, z + 4), Plane.HORIZONTAL.random(random));
    }
}
