// Stand-in for the game's stronghold start (the start room with the pieces grown from it, sunk under sea level); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.world.World;

public class StrongholdStart extends StructureStart2
{
    public StrongholdStart(World world, Random random, int chunkX, int chunkZ)
    {
        super(chunkX, chunkZ);
        StrongholdStairs2 start = new StrongholdStairs2(random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.components.add(start);
        start.addChildren(start, this.components, random);
        List pending = start.pendingChildren;

        while (!pending.isEmpty())
        {
            ((StructurePiece2)pending.remove(random.nextInt(pending.size()))).addChildren(start, this.components, random);
        }

        this.updateBoundingBox();
        this.markAvailableHeight(world, random, 10);
    }
}
