package net.minecraft.world.chunk;

import java.util.concurrent.Callable;

import net.minecraft.crash.CrashReportCategory;
import net.minecraft.resources.BlockPos;

/**
 * Crash-report detail: the position is only formatted when call runs.
 */
class BlockPosStringCallable implements Callable {

    private final BlockPos pos;
    final Chunk chunk;

    BlockPosStringCallable(Chunk chunk, BlockPos pos) {
        this.chunk = chunk;
        this.pos = pos;
    }

    public String describePos() {
        return CrashReportCategory.resolvePosition(this.pos);
    }

    @Override
    public Object call()
    {
        return describePos();
    }
}
