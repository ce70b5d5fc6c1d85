// Stand-in for the game's team (the group an entity belongs to on the scoreboard).
package net.minecraft.scoreboard;

import java.util.Collection;

import net.minecraft.resources.ChatFormatting;

public abstract class Team {
    /** The names of the team's members. */
    public abstract Collection<String> getMembers();

    public abstract NameTagVisibility getNameTagVisibility();

    public boolean isSameTeam(Team other)
    {
        return this == other;
    }

    public abstract ChatFormatting getColor();

    /** The name between the team's prefix and suffix; the name alone without a team. */
    public static String formatPlayerName(Team team, String name) {
        return team instanceof ScorePlayerTeam ? ((ScorePlayerTeam) team).getPrefix() + name + ((ScorePlayerTeam) team).getSuffix() : name;
    }
}
