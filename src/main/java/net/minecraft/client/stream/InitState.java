package net.minecraft.client.stream;

/**
 * Init stages reported through ChatEventListener.onStateChanged.
 */
public enum InitState {
    Uninitialized,
    Initializing,
    Initialized,
    ShuttingDown
}
