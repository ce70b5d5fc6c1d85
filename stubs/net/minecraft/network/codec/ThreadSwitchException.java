// Stand-in for the game's signal that a packet was handed on to the main thread; thrown to stop handling it on the network thread.
package net.minecraft.network.codec;

public final class ThreadSwitchException extends RuntimeException
{
    public static final ThreadSwitchException INSTANCE = new ThreadSwitchException();

    private ThreadSwitchException()
    {
        this.setStackTrace(new StackTraceElement[0]);
    }

    public synchronized Throwable fillInStackTrace()
    {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
