package net.minecraft.client.render.chunk;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import net.minecraft.client.glstate.ChunkBuffer;

public class ChunkCompileTask {

    private final ChunkTask renderChunk;
    private final ReentrantLock lock;
    private final List finishListeners;
    private final ChunkTaskType updateType;
    private ChunkBuffer renderData;
    private CompiledChunk compiledChunk;
    private CompileStatus status;
    private boolean finished;

    public ChunkCompileTask(ChunkTask renderChunk, ChunkTaskType updateType) {
        lock = new ReentrantLock();
        finishListeners = Lists.newArrayList();
        status = CompileStatus.PENDING;
        this.renderChunk = renderChunk;
        this.updateType = updateType;
    }

    public CompileStatus getStatus() {
        return status;
    }

    public ChunkTask getRenderChunk() {
        return renderChunk;
    }

    public CompiledChunk getCompiledChunk() {
        return compiledChunk;
    }

    public void setCompiledChunk(CompiledChunk compiledChunk) {
        this.compiledChunk = compiledChunk;
    }

    public ChunkBuffer getRenderData() {
        return renderData;
    }

    public void setRenderData(ChunkBuffer renderData) {
        this.renderData = renderData;
    }

    /**
     * Taken under the lock so a status change cannot interleave with finish().
     */
    public void setStatus(CompileStatus renderStatus) {
        lock.lock();
        try {
            status = renderStatus;
        } finally {
            lock.unlock();
        }
    }

    public void finish() {
        lock.lock();
        try {
            // Finishing a rebuild before it reaches DONE cancels the render chunk; other update
            // types never cancel.
            if (updateType == ChunkTaskType.REBUILD_CHUNK && status != CompileStatus.DONE) {
                renderChunk.setCancelled(true);
            }
            // Set before the listeners run, so a listener added afterwards runs at once in
            // addFinishListener.
            finished = true;
            status = CompileStatus.DONE;
            Runnable runnable;
            // The loop's update clause runs each listener after it is fetched; all of them run
            // while the lock is held.
            for (Iterator iter = finishListeners.iterator(); iter.hasNext(); runnable.run()) {
                runnable = (Runnable) iter.next();
            }
        } finally {
            lock.unlock();
        }
    }

    public void addFinishListener(Runnable runnable) {
        lock.lock();
        try {
            finishListeners.add(runnable);
            // A listener added after finish() runs immediately, still under the lock, so none are
            // missed.
            if (finished) {
                runnable.run();
            }
        } finally {
            lock.unlock();
        }
    }

    public ReentrantLock getLock() {
        return lock;
    }

    public ChunkTaskType getUpdateType() {
        return updateType;
    }

    /**
     * Read without taking the lock.
     */
    public boolean isFinished() {
        return finished;
    }

}
