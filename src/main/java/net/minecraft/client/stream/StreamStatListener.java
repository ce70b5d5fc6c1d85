package net.minecraft.client.stream;

import tv.twitch.broadcast.IStatCallbacks;
import tv.twitch.broadcast.RTMPState;
import tv.twitch.broadcast.StatType;

class StreamStatListener
implements IStatCallbacks {
    final BroadcastSession session;

    StreamStatListener(BroadcastSession session) {
        this.session = session;
    }

    @Override
    public void statCallback(StatType type, long value) {
        // Only RTMP state and bytes-sent stats are kept; other types are ignored. Each call
        // overwrites the session field instead of adding to it.
        switch (type) {
            case TTV_ST_RTMPSTATE: {
                // The long is cast to int before the enum lookup.
                this.session.rtmpState = RTMPState.lookupValue((int)value);
                break;
            }
            case TTV_ST_RTMPDATASENT: {
                this.session.rtmpDataSent = value;
                break;
            }
        }
    }
}
