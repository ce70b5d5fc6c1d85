// Stand-in for the receiver of ConnectionManager's status replies: gets the server's status and the ping time of one query.
package net.minecraft.network;

import net.minecraft.network.codec.ServerStatus;

public interface ConnectCallback
{
    void onStatus(String address, ServerStatus status, long pingTime);
}
