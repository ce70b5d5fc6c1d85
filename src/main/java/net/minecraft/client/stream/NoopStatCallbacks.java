package net.minecraft.client.stream;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.StatType;

class NoopStatCallbacks
implements IStatCallbacks {
    final BroadcastStats stats;

    NoopStatCallbacks(BroadcastStats stats) {
        this.stats = stats;
    }

    /**
     * Every stat is dropped, and the held stats object is never written here.
     */
    @Override
    public void statCallback(StatType type, long value) {
    }
}
