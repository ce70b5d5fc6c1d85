package net.minecraft.client.stream;

import tv.twitch.AuthToken;
import tv.twitch.ErrorCode;
import tv.twitch.broadcast.GameInfo;
import tv.twitch.broadcast.IngestList;
import tv.twitch.broadcast.StreamInfo;

public interface StreamApiListener {
    /**
     * The ErrorCode arrives together with the token, so check it before using the token.
     */
    public void onAuthToken(ErrorCode errorCode, AuthToken token);

    public void onError(ErrorCode errorCode);

    public void onGamesList(ErrorCode errorCode, GameInfo[] games);

    public void onChannelInfo(ChannelInfo channelInfo);

    public void onDone();

    public void onStreamInfo(StreamInfo streamInfo);

    public void onIngestList(IngestList ingestList);

    public void onStopError(ErrorCode errorCode);

    /**
     * onStop and onStart have matching error callbacks that carry an ErrorCode instead.
     */
    public void onStop();

    public void onStart();

    public void onStartError(ErrorCode errorCode);
}
