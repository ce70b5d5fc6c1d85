package net.minecraft.client.stream;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

/**
 * Inert stand-in that keeps the cause of a failed stream setup.
 */
public class FailedStreamCallbacks
implements StreamEventListener {
    /**
     * The cause of the failed setup, held only so callers can read it through getError.
     */
    private final Throwable error;

    public FailedStreamCallbacks(Throwable error) {
        this.error = error;
    }

    /**
     * Lifecycle and control calls do nothing here, so calling them in any order has no effect.
     */
    @Override
    public void onStartup() {
    }

    @Override
    public void onShutdown() {
    }

    @Override
    public void onStreamStopped() {
    }

    @Override
    public boolean isBroadcasting() {
        return false;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void reportStat(TelemetryEvent event, long time) {
    }

    @Override
    public void reportStat(TelemetryEvent event, long startTime, long endTime) {
    }

    @Override
    public boolean hasError() {
        return false;
    }

    @Override
    public void reset() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void connect() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public IngestServer[] getIngestServers() {
        // Returns an empty array rather than null, so callers can loop over it without a check.
        return new IngestServer[0];
    }

    @Override
    public void start() {
    }

    @Override
    public BroadcastSession getSession() {
        // Returns null, so callers of getSession must check before using the session.
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public int getBitrate() {
        return 0;
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public String getChannelName() {
        // Returns null, and so do getUserInfo and getLastError.
        return null;
    }

    @Override
    public ChatUserInfo getUserInfo(String userName) {
        return null;
    }

    @Override
    public void onStatus(String status) {
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public ErrorCode getLastError() {
        return null;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public TokenErrorType getLastErrorType() {
        // Always ERROR and never INVALID_TOKEN, whatever the stored cause is.
        return TokenErrorType.ERROR;
    }

    public Throwable getError() {
        return this.error;
    }
}
