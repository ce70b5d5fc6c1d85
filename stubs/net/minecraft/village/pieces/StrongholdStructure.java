// Stand-in for the game's stronghold generator (three strongholds placed by the world seed); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.Random;

public class StrongholdStructure extends MapGenStructure
{
    /** Chunk x and z of each stronghold, worked out on the first look. */
    private int[][] starts;

    public String getStructureName()
    {
        return "Stronghold";
    }

    /** Three strongholds at chunks drawn from the world seed, each within 64 chunks of the origin. */
    protected boolean canSpawnStructureAtCoords(int chunkX, int chunkZ)
    {
        if (this.starts == null)
        {
            Random random = new Random(this.world.getSeed());
            this.starts = new int[3][];

            for (int i = 0; i < 3; ++i)
            {
                this.starts[i] = new int[] {random.nextInt(129) - 64, random.nextInt(129) - 64};
            }
        }

        for (int[] start : this.starts)
        {
            if (start[0] == chunkX && start[1] == chunkZ)
            {
                return true;
            }
        }

        return false;
    }

    protected StructureStart2 createStart(int chunkX, int chunkZ)
    {
        return new StrongholdStart(this.world, this.rand, chunkX, chunkZ);
    }
}
