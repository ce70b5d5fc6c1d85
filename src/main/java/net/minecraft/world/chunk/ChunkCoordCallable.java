package net.minecraft.world.chunk;

import java.util.concurrent.Callable;

import net.minecraft.crash.CrashReportCategory;
import net.minecraft.resources.BlockPos;

class ChunkCoordCallable implements Callable {

    private final int localX;
    private final int blockY;
    private final int localZ;
    final Chunk chunk;

    ChunkCoordCallable(Chunk chunk, int localX, int blockY, int localZ) {
        this.chunk = chunk;
        this.localX = localX;
        this.blockY = blockY;
        this.localZ = localZ;
    }

    public String describePosition() {
        // Local offsets are turned into world coordinates as chunk*16+local. For example, chunkX 2
        // with localX 5 gives x 37, and blockY is used unchanged.
        return CrashReportCategory.resolvePosition(new BlockPos(this.chunk.chunkX * 16 + this.localX, this.blockY,
                this.chunk.chunkZ * 16 + this.localZ));
    }

    @Override
    public Object call()
    {
        return describePosition();
    }
}
