package net.minecraft.client.render.chunk;

class RemoveCompileTask implements Runnable {

    final ChunkRenderDispatcher outer;
    private final ChunkCompileTask task;

    RemoveCompileTask(ChunkRenderDispatcher outer, ChunkCompileTask task) {
        this.outer = outer;
        this.task = task;
    }

    @Override
    public void run() {
        // Removes this task from the dispatcher's upload queue.
        outer.uploadQueue.remove(task);
    }
    
}
