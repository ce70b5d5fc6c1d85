// Stand-in for the game's team name-tag visibility option, with the name it is sent and saved under; only the members the first commit calls.
package net.minecraft.scoreboard;

public enum NameTagVisibility
{
    ALWAYS("always"),
    HIDE_FOR_OTHER_TEAMS("hideForOtherTeams"),
    HIDE_FOR_OWN_TEAM("hideForOwnTeam"),
    NEVER("never");

    public final String internalName;

    private NameTagVisibility(String internalName)
    {
        this.internalName = internalName;
    }
}
