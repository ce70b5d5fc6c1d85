// Stand-in for the game's broadcast session (the state of a running broadcast that the SDK's stats update); only the members the first commit calls.
package net.minecraft.client.stream;

import tv.twitch.broadcast.RTMPState;

public class BroadcastSession {
    public RTMPState rtmpState = RTMPState.Invalid;
    public long rtmpDataSent;
}
