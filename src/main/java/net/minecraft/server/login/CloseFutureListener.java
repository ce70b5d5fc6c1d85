package net.minecraft.server.login;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import net.minecraft.network.codec.NetworkManager;

class CloseFutureListener implements ChannelFutureListener
{
    final NetworkManager server;

    CloseFutureListener(NetworkManager server)
    {
        this.server = server;
    }

    /**
     * Drops the channel from the endpoints once its close completes, so closed channels are not
     * kept.
     */
    public void onFutureComplete(ChannelFuture future)
    {
        this.server.endpoints.remove(future.channel());
    }

    public void operationComplete(ChannelFuture future)
    {
        this.onFutureComplete(future);
    }
}
