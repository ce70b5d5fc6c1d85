package net.minecraft.network.codec;

import java.util.concurrent.Callable;

/**
 * Yields the handler's canonical class name when called.
 */
class ClassNameCallable implements Callable
{
    private final PacketHandler target;

    final ChannelManager outer;
    ClassNameCallable(ChannelManager manager, PacketHandler handler)
    {
        this.outer = manager;
        this.target = handler;
    }

    public String getClassName()
    {
        // Null for anonymous or local handler classes, which have no canonical name.
        return this.target.getClass().getCanonicalName();
    }

    @Override
    public Object call()
    {
        return this.getClassName();
    }
}
