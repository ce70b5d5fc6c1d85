// Stand-in for the streaming SDK's states of the connection to the ingest server, by number; only the members the first commit calls.
package tv.twitch.broadcast;

public enum RTMPState
{
    Invalid,
    Idle,
    Initialize,
    Handshake,
    SetChunkSize,
    Connect,
    CreateStream,
    Publish,
    SendVideo,
    Shutdown,
    Error;

    /** The state of that number (Idle is 0), or Invalid. */
    public static RTMPState lookupValue(int value)
    {
        return value >= 0 && value < values().length - 1 ? values()[value + 1] : Invalid;
    }
}
