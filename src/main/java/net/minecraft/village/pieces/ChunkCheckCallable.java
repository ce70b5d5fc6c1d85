package net.minecraft.village.pieces;

import java.util.concurrent.Callable;

/**
 * Reports whether the owner would place a structure at this chunk, as the text True or False.
 */
class ChunkCheckCallable implements Callable {
    private static final String classId = "CL_00000506";
    final MapGenStructure owner;
    private final int chunkX;
    private final int chunkZ;

    ChunkCheckCallable(MapGenStructure owner, int chunkX, int chunkZ) {
        this.owner = owner;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
    }

    public String describe() {
        return owner.canSpawnStructureAtCoords(this.chunkX, this.chunkZ) ? "True" : "False";
    }

    @Override
    public Object call() {
        return describe();
    }
}
