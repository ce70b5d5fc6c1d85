package net.minecraft.client.render.chunk;

import com.google.common.util.concurrent.ListenableFuture;

class ChunkTaskCanceller implements Runnable {
    final ChunkWorker owner;
    private final ListenableFuture future;

    ChunkTaskCanceller(ChunkWorker worker, ListenableFuture future) {
        this.owner = worker;
        this.future = future;
    }

    @Override
    public void run() {
        // false lets a task that is already running finish instead of interrupting it.
        this.future.cancel(false);
    }
}
