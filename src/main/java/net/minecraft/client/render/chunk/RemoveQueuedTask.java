package net.minecraft.client.render.chunk;

class RemoveQueuedTask implements Runnable {

    final ChunkRenderDispatcher outer;
    private final ChunkCompileTask task;

    RemoveQueuedTask(ChunkRenderDispatcher outer, ChunkCompileTask task) {
        this.outer = outer;
        this.task = task;
    }

    @Override
    public void run() {
        // Has the same effect as RemoveCompileTask: removes the task from the upload queue.
        outer.uploadQueue.remove(task);
    }
    
}
