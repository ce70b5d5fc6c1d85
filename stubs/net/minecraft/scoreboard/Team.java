// Stand-in for the game's team (the group an entity belongs to on the scoreboard).
package net.minecraft.scoreboard;

import java.util.Collection;

public abstract class Team {
    /** The names of the team's members. */
    public abstract Collection<String> getMembers();

    public abstract NameTagVisibility getNameTagVisibility();

    public boolean isSameTeam(Team other)
    {
        return this == other;
    }
}
