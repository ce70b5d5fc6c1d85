package net.minecraft.client.render.chunk;

import com.google.common.collect.Lists;
import com.google.common.collect.Queues;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.ChunkBuffer;
import net.minecraft.client.glstate.ChunkCompileBuffer;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.ChunkRenderStash;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSettings;
import net.minecraft.client.render.vertex.ChunkRenderData;
import net.minecraft.resources.BlockLayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

/**
 * Runs chunk builds on two daemon threads plus a local worker. All builds share a pool of five
 * buffers, and completed builds wait in an upload queue capped at 100.
 */
public class ChunkRenderDispatcher {
    private static final Logger logger = LogManager.getLogger();
    private static final ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("Chunk Batcher %d").setDaemon(true).build();
    private final List workers = Lists.newArrayList();
    final BlockingQueue uploadQueue = Queues.newArrayBlockingQueue(100);
    /**
     * Capacity 5 matches the buffer count that stopWorkers waits to reclaim.
     */
    private final BlockingQueue freeBuffers = Queues.newArrayBlockingQueue(5);
    private final ChunkRenderStash renderStash = new ChunkRenderStash();
    private final ChunkCompileBuffer compileBuffer = new ChunkCompileBuffer();
    private final Queue mainThreadTasks;
    private final ChunkWorker localWorker;
    
    public ChunkRenderDispatcher() {
        this.mainThreadTasks = Queues.newArrayDeque();
        
        for (int i = 0; i < 2; ++i) {
            ChunkWorker worker = new ChunkWorker(this);
            threadFactory.newThread(worker).start();
            this.workers.add(worker);
        }
        
        for (int i = 0; i < 5; ++i) {
            this.freeBuffers.add(new ChunkBuffer());
        }
        
        // The local worker owns a buffer outside the pool, so immediate builds never wait for a
        // pooled one.
        this.localWorker = new ChunkWorker(this, new ChunkBuffer());
    }
    
    public String getDebugString() {
        // pC is pending uploads, pU is main-thread tasks and aB is available buffers.
        return String.format("pC: %03d, pU: %1d, aB: %1d", uploadQueue.size(), mainThreadTasks.size(), freeBuffers.size());
    }
    
    /**
     * timeout is an absolute System.nanoTime deadline, not a duration. With 0, at most one task
     * runs. Returns true if any task ran.
     */
    public boolean runPendingTasks(long timeout) {
        boolean hasTasks = false;
        
        while (true) {
            boolean property = false;
            
            synchronized (mainThreadTasks) {
                if (!mainThreadTasks.isEmpty()) {
                    ((ListenableFutureTask) mainThreadTasks.poll()).run();
                    hasTasks = property = true;
                }
            }
            
            // Compares by subtraction so the check still holds if nanoTime wraps.
            if (timeout == 0L || !property || timeout - System.nanoTime() < 0L) {
                return hasTasks;
            }
        }
    }

    public boolean enqueueUpload(ChunkTask task) {
        task.getLock().lock();
        
        try {
            ChunkCompileTask compileTask = task.createCompileTask();
            compileTask.addFinishListener(new RemoveQueuedTask(this, compileTask));
            boolean uploaded = this.uploadQueue.offer(compileTask);

            // When the queue is full, the task is finished at once so it is not left pending.
            if (!uploaded) {
                compileTask.finish();
            }

            return uploaded;
        } finally {
            task.getLock().unlock();
        }
    }

    public boolean uploadImmediately(ChunkTask task) {
        task.getLock().lock();
        
        try {
            ChunkCompileTask compileTask = task.createCompileTask();
            
            try {
                // the callee may throw InterruptedException without declaring it
                if (false) {
                    throw (InterruptedException) null;
                }
                this.localWorker.runTask(compileTask);
            } catch (InterruptedException error) {
                // ignore
            }
            
            // Reports true even when the run was interrupted.
            return true;
        } finally {
            task.getLock().unlock();
        }
    }

    /**
     * Drains queued uploads and main-thread tasks, then takes all five buffers back. This blocks
     * until no worker holds one, and the buffers are then returned to the pool.
     */
    public void stopWorkers() {
        this.discardUploads();

        // runPendingTasks(0) runs one task per call, so this loops until the queue is empty.
        while (this.runPendingTasks(0L)) {
            // wait until tasks are finished
        }
        
        List freed = Lists.newArrayList();
        
        // An interrupted take is retried until all five buffers are held.
        while (freed.size() != 5) {
            try {
                // takeFreeBuffer may throw InterruptedException without declaring it
                if (false) {
                    throw (InterruptedException) null;
                }
                freed.add(this.takeFreeBuffer());
            } catch (InterruptedException error) {
                // ignore
            }
        }
        
        this.freeBuffers.addAll(freed);
    }

    public void freeBuffer(ChunkBuffer buffer) {
        this.freeBuffers.add(buffer);
    }

    /**
     * Blocks while the pool is empty. Checked exceptions escape unchecked through rethrow.
     */
    public ChunkBuffer takeFreeBuffer() {
        try {
            return (ChunkBuffer) this.freeBuffers.take();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public ChunkCompileTask takeUpload() throws InterruptedException {
        return (ChunkCompileTask) this.uploadQueue.take();
    }

    public boolean tryEnqueueUpload(ChunkTask task) {
        task.getLock().lock();
        
        try {
            ChunkCompileTask compileTask = task.getCompileTask();

            // Having no compile task means there is nothing to upload, which counts as success.
            if (compileTask == null) {
                return true;
            } else {
                compileTask.addFinishListener(new RemoveCompileTask(this, compileTask));
                return this.uploadQueue.offer(compileTask);
            }
        } finally {
            task.getLock().unlock();
        }
    }

    public ListenableFuture rebuildChunk(BlockLayer blockLayer, ChunkRenderBuffer renderBuffer, ChunkTask task, CompiledChunk compiledChunk) {
        // VBO-enabled builds are stored or compiled on the calling thread. Otherwise the work is
        // queued for runPendingTasks, and the returned future completes when it runs.
        if (Minecraft.getMinecraft().isVboEnabled()) {
            if (RenderSettings.isUseVbo()) {
                this.storeRenderData(renderBuffer, task.getLayerData(blockLayer.ordinal()));
            } else {
                this.uploadDisplayList(renderBuffer, ((RebuildRenderChunk) task).getLayerOffset(blockLayer, compiledChunk), task);
            }

            renderBuffer.setTranslation(0.0D, 0.0D, 0.0D);
            return Futures.immediateFuture((Object) null);
        } else {
            ListenableFutureTask future = ListenableFutureTask.create(new CompileChunkTask(this, blockLayer, renderBuffer, task, compiledChunk), (Object) null);
            
            // The deque is not thread-safe, so tasks are added and polled only while holding its
            // lock.
            synchronized (mainThreadTasks) {
                mainThreadTasks.add(future);
                return future;
            }
        }
    }

    private void uploadDisplayList(ChunkRenderBuffer renderBuffer, int displayList, ChunkTask task) {
        // GL_COMPILE records the commands into the list without executing them.
        GL11.glNewList(displayList, GL11.GL_COMPILE);
        GlStateManager.pushState();
        task.render();
        this.renderStash.addBuffer(renderBuffer);
        GlStateManager.popState();
        GL11.glEndList();
    }

    private void storeRenderData(ChunkRenderBuffer renderBuffer, ChunkRenderData renderData) {
        this.compileBuffer.setRenderData(renderData);
        this.compileBuffer.addBuffer(renderBuffer);
    }

    public void discardUploads() {
        while (!this.uploadQueue.isEmpty()) {
            // Another thread may take the last element after isEmpty, so poll can return null.
            ChunkCompileTask compileTask = (ChunkCompileTask) this.uploadQueue.poll();

            if (compileTask != null) {
                compileTask.finish();
            }
        }
    }

    /**
     * Because of erasure, the cast is unchecked and the throwable is thrown unchanged, so checked
     * exceptions pass undeclared. The return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
