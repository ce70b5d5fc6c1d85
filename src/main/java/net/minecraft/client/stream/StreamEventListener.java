package net.minecraft.client.stream;

import tv.twitch.ErrorCode;
import tv.twitch.broadcast.IngestServer;
import tv.twitch.chat.ChatUserInfo;

/**
 * FailedStreamCallbacks also implements this, and there every query answers false, zero, null or
 * an empty array.
 */
public interface StreamEventListener {
    public void onStartup();

    public void onShutdown();

    public void onStreamStopped();

    public boolean isBroadcasting();

    public boolean isInitialized();

    public boolean isConnected();

    /**
     * One overload gives the event a single time, and the other gives a start and end time.
     */
    public void reportStat(TelemetryEvent event, long time);

    public void reportStat(TelemetryEvent event, long startTime, long endTime);

    public boolean hasError();

    public void reset();

    public void flush();

    public void connect();

    public void pause();

    public void resume();

    public void cancel();

    public IngestServer[] getIngestServers();

    public void start();

    /**
     * May return null, as FailedStreamCallbacks does.
     */
    public BroadcastSession getSession();

    public boolean isReady();

    public int getBitrate();

    public boolean isActive();

    public String getChannelName();

    public boolean isAuthenticated();

    public ErrorCode getLastError();

    public boolean isRecording();

    public void setEnabled(boolean enabled);

    public boolean isClosed();

    public TokenErrorType getLastErrorType();

    public ChatUserInfo getUserInfo(String userName);

    public void onStatus(String status);
}
