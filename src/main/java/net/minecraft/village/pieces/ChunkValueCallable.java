package net.minecraft.village.pieces;

import java.util.concurrent.Callable;

class ChunkValueCallable implements Callable
{
    private static final String classId = "CL_00000507";
    final MapGenStructure owner;

    private final int chunkX;
    private final int chunkZ;

    ChunkValueCallable(MapGenStructure owner, int chunkX, int chunkZ)
    {
        this.owner = owner;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public String describeValue()
    {
        // Packs both chunk coordinates into one long with ChunkPos.asLong and returns it as
        // decimal text.
        return String.valueOf(net.minecraft.world.ChunkPos.asLong(this.chunkX, this.chunkZ));
    }

    @Override
    public Object call()
    {
        return describeValue();
    }
}
