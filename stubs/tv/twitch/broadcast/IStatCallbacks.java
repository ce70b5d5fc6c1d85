// Stand-in for the streaming SDK's stat callback (the SDK reports a statistic of the running broadcast); only the members the first commit calls.
package tv.twitch.broadcast;

public interface IStatCallbacks
{
    void statCallback(StatType type, long value);
}
