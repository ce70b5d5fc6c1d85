// Stand-in for the streaming SDK's kinds of broadcast statistic; only the members the first commit calls.
package tv.twitch.broadcast;

public enum StatType
{
    TTV_ST_RTMPSTATE,
    TTV_ST_RTMPDATASENT
}
