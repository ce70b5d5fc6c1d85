// Stand-in for the streaming SDK's ChatTokenizedMessage; the first commit names only its type (the SDK is not present: nothing connects).
package tv.twitch.chat;

public class ChatTokenizedMessage
{
}
