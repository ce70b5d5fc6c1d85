// Stand-in for the streaming SDK's AuthToken; the first commit names only its type (the SDK is not present: nothing connects).
package tv.twitch;

public class AuthToken
{
}
