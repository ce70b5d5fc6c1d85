package net.minecraft.client.stream;

public interface StateChangeListener {
    /**
     * Called with the session whose start state changed and its new state.
     */
    public void onStateChange(BroadcastSession session, StreamStartState state);
}
