package net.minecraft.world.chunk;

import java.util.concurrent.Callable;

import net.minecraft.crash.CrashReportCategory;
import net.minecraft.resources.BlockPos;

class BlockStateStringCallable implements Callable {

    private final BlockPos pos;
    final Chunk chunk;

    BlockStateStringCallable(Chunk chunk, BlockPos pos) {
        this.chunk = chunk;
        this.pos = pos;
    }

    public String describeState() {
        // Despite the method name, this formats the block position and not the state.
        return CrashReportCategory.resolvePosition(this.pos);
    }

    @Override
    public Object call()
    {
        return describeState();
    }

}
