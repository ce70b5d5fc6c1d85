// Stand-in for the game's main-thread executor (the client or the server, which run tasks on their own thread); only the members the first commit calls.
package net.minecraft.resources;

import com.google.common.util.concurrent.ListenableFuture;

public interface ThreadExecutor
{
    ListenableFuture addScheduledTask(Runnable task);

    boolean isCallingFromServerThread();
}
