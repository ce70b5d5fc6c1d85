// Stand-in for the game's stronghold generator (three strongholds on a ring around the origin, placed by the world seed); only the members the first commit calls.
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

    /** The strongholds sit 40 to 72 chunks out, a third of a turn apart, from an angle drawn from the world seed. */
    protected boolean canSpawnStructureAtCoords(int chunkX, int chunkZ)
    {
        if (this.starts == null)
        {
            Random random = new Random(this.world.getSeed());
            double angle = random.nextDouble() * Math.PI * 2.0D;
            this.starts = new int[3][];

            for (int i = 0; i < 3; ++i)
            {
                double distance = (1.25D + random.nextDouble()) * 32.0D;
                this.starts[i] = new int[] {(int)Math.round(Math.cos(angle) * distance), (int)Math.round(Math.sin(angle) * distance)};
                angle += Math.PI * 2.0D / 3.0D;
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
