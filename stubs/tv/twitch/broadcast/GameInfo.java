// Stand-in for the streaming SDK's GameInfo; the first commit names only its type (the SDK is not present: nothing connects).
package tv.twitch.broadcast;

public class GameInfo
{
}
