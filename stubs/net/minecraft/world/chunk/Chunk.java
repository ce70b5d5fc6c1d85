// Stand-in for the game's Chunk (a 16x16 column of the world); only the members the first commit calls.
package net.minecraft.world.chunk;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class Chunk
{
    protected final World world;
    public final int chunkX;
    public final int chunkZ;

    public Chunk(World world, int chunkX, int chunkZ)
    {
        this.world = world;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    /**
     * The stand-in chunk carries no redstone power.
     */
    public int getStrongPower(BlockPos pos)
    {
        return 0;
    }
}
