// Stand-in for the game's MapGenStructure (finds where a kind of structure starts and writes its pieces into the world); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.ChunkPos;
import net.minecraft.world.World;

public abstract class MapGenStructure
{
    /** How many chunks around the generated chunk are looked at for starts, as the game's MapGenBase does. */
    protected int range = 8;
    protected Random rand = new Random();
    protected World world;
    /** Starts found so far, by chunk. */
    protected Map structureMap = new HashMap();

    public abstract String getStructureName();

    protected abstract boolean canSpawnStructureAtCoords(int chunkX, int chunkZ);

    protected abstract StructureStart2 createStart(int chunkX, int chunkZ);

    /**
     * Looks at every chunk within range of (chunkX, chunkZ) and records a start where one may begin. Each chunk's random is
     * seeded from the world seed and that chunk alone, so a start comes out the same whichever chunk is generated first.
     */
    public void generate(World world, int chunkX, int chunkZ)
    {
        this.world = world;
        this.rand.setSeed(world.getSeed());
        long xSeed = this.rand.nextLong();
        long zSeed = this.rand.nextLong();

        for (int x = chunkX - this.range; x <= chunkX + this.range; ++x)
        {
            for (int z = chunkZ - this.range; z <= chunkZ + this.range; ++z)
            {
                this.rand.setSeed((long)x * xSeed ^ (long)z * zSeed ^ world.getSeed());
                Long key = Long.valueOf(ChunkPos.asLong(x, z));

                if (!this.structureMap.containsKey(key))
                {
                    this.rand.nextInt();

                    if (this.canSpawnStructureAtCoords(x, z))
                    {
                        this.structureMap.put(key, this.createStart(x, z));
                    }
                }
            }
        }
    }

    /** Writes the pieces of every start that reach into chunk (chunkX, chunkZ); true when any did. */
    public boolean generateStructure(World world, Random random, int chunkX, int chunkZ)
    {
        int x = (chunkX << 4) + 8;
        int z = (chunkZ << 4) + 8;
        boolean placed = false;

        for (Iterator iterator = this.structureMap.values().iterator(); iterator.hasNext();)
        {
            StructureStart2 start = (StructureStart2)iterator.next();

            if (start.isValid() && start.getBoundingBox().intersectsXZ(x, z, x + 15, z + 15))
            {
                start.generateStructure(world, random, new BoundingBox(x, z, x + 15, z + 15));
                placed = true;
            }
        }

        return placed;
    }

    /** The start one of whose pieces holds pos, or null. */
    protected StructureStart2 getStructureAt(BlockPos pos)
    {
        for (Iterator iterator = this.structureMap.values().iterator(); iterator.hasNext();)
        {
            StructureStart2 start = (StructureStart2)iterator.next();

            if (start.isValid() && start.getBoundingBox().isVecInside(pos))
            {
                for (Object piece : start.getComponents())
                {
                    if (((StructurePiece2)piece).getBoundingBox().isVecInside(pos))
                    {
                        return start;
                    }
                }
            }
        }

        return null;
    }
}
