package net.minecraft.client.stream;

/**
 * Start progress of a broadcast session, reported through StateChangeListener.
 */
public enum StreamStartState {
    Uninitalized,
    Starting,
    ConnectingToServer,
    TestingServer,
    DoneTestingServer,
    Finished,
    Cancelling,
    Cancelled,
    Failed
}
