package net.minecraft.server.login;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.Future;

class CloseFutureListener implements ChannelFutureListener
{
    final ServerConnection server;

    CloseFutureListener(ServerConnection server)
    {
        this.server = server;
    }

    /**
     * Drops the channel from the endpoints once its close completes, so closed channels are not
     * kept.
     */
    public void onFutureComplete(ChannelFuture future)
    {
        this.server.endpoints.remove(this.server.channelInitializer.getChannel());
    }

    public void operationComplete(Future future)
    {
        // The cast fails if this listener is added to a non-channel future.
        this.onFutureComplete((ChannelFuture)future);
    }
}
