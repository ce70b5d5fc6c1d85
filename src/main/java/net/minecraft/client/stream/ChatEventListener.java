package net.minecraft.client.stream;

import tv.twitch.ErrorCode;
import tv.twitch.chat.ChatRawMessage;
import tv.twitch.chat.ChatTokenizedMessage;
import tv.twitch.chat.ChatUserInfo;

public interface ChatEventListener {
    /**
     * The failure callbacks carry an ErrorCode, while onEnter and onLeave take no arguments.
     */
    public void onEnterFailed(ErrorCode errorCode);

    public void onLeaveFailed(ErrorCode errorCode);

    public void onEnter();

    public void onLeave();

    /**
     * Reports chat init progress as an InitState value.
     */
    public void onStateChanged(InitState state);

    public void onTokenizedMessage(String channel, ChatTokenizedMessage[] messages);

    public void onRawMessage(String channel, ChatRawMessage[] messages);

    /**
     * The three arrays hold the users who joined, left, or had their info updated.
     */
    public void onUserListUpdate(String channel, ChatUserInfo[] joined, ChatUserInfo[] left, ChatUserInfo[] updated);

    public void onChannelEvent(String channel);

    public void onBanned(String channel);

    public void onWhisper(String channel, String user);

    public void onChannelLeft(String channel);

    public void onSubscriberNotice(String channel);
}
