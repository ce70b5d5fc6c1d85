// Stand-in for the game's client login handler, which switches its connection to encryption once its key reply is sent; only the members the first commit calls.
package net.minecraft.client.network;

import net.minecraft.network.codec.Connection;

class PingTarget
{
    final Connection connection;

    PingTarget(Connection connection)
    {
        this.connection = connection;
    }
}
