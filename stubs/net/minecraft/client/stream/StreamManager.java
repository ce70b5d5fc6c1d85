// Stand-in for the game's stream manager (holds the stream's listener); only the members the first commit calls.
package net.minecraft.client.stream;

public class StreamManager {
    public final StreamEventListener listener;

    public StreamManager(StreamEventListener listener) {
        this.listener = listener;
    }
}
