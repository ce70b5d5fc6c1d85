// Stand-in for the streaming SDK's ChatUserInfo; the first commit names only its type (the SDK is not present: nothing connects).
package tv.twitch.chat;

public class ChatUserInfo
{
}
