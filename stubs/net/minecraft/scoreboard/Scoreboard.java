// Stand-in for the game's scoreboard (the teams of a world, by name); only the members the first commit calls.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard
{
    private final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<String, ScorePlayerTeam>();

    public ScorePlayerTeam createTeam(String name)
    {
        ScorePlayerTeam team = new ScorePlayerTeam(name);
        this.teams.put(name, team);
        return team;
    }

    public Collection<ScorePlayerTeam> getTeams()
    {
        return this.teams.values();
    }
}
