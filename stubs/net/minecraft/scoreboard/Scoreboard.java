// Stand-in for the game's scoreboard (the teams of a world, by name); only the members the first commit calls.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard
{
    private final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<String, ScorePlayerTeam>();
    /** The objectives shown: 0 the tab list, 1 the sidebar, 2 below names, 3 + a colour's index the sidebar of that team colour. */
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];
    /** Each score holder's scores, by objective. */
    private final Map<String, Map<ScoreObjective, Score>> scores = new LinkedHashMap<String, Map<ScoreObjective, Score>>();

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

    public ScoreObjective getObjectiveInDisplaySlot(int slot)
    {
        return this.displaySlots[slot];
    }

    public void setObjectiveInDisplaySlot(int slot, ScoreObjective objective)
    {
        this.displaySlots[slot] = objective;
    }

    /** The team that lists the player, or null. */
    public ScorePlayerTeam getPlayersTeam(String playerName)
    {
        for (ScorePlayerTeam team : this.teams.values())
        {
            if (team.getMembers().contains(playerName))
            {
                return team;
            }
        }

        return null;
    }

    /** Whether the holder has a score for the objective. */
    public boolean hasObjective(String name, ScoreObjective objective)
    {
        Map<ScoreObjective, Score> held = this.scores.get(name);
        return held != null && held.containsKey(objective);
    }

    /** The holder's score for the objective, made at 0 the first time. */
    public Score getValueFromObjective(String name, ScoreObjective objective)
    {
        Map<ScoreObjective, Score> held = this.scores.get(name);

        if (held == null)
        {
            held = new LinkedHashMap<ScoreObjective, Score>();
            this.scores.put(name, held);
        }

        Score score = held.get(objective);

        if (score == null)
        {
            score = new Score(objective, name);
            held.put(objective, score);
        }

        return score;
    }

    /** The objective's scores, lowest first. */
    public Collection<Score> getSortedScores(ScoreObjective objective)
    {
        List<Score> list = new ArrayList<Score>();

        for (Map<ScoreObjective, Score> held : this.scores.values())
        {
            if (held.containsKey(objective))
            {
                list.add(held.get(objective));
            }
        }

        Collections.sort(list, new Comparator<Score>()
        {
            public int compare(Score a, Score b)
            {
                return Integer.compare(a.getScorePoints(), b.getScorePoints());
            }
        });
        return list;
    }

    /** The packets that show a player the objective: its display slots, then each of its scores. */
    public List getScores(ScoreObjective objective)
    {
        List packets = new ArrayList();

        for (int slot = 0; slot < this.displaySlots.length; ++slot)
        {
            if (this.displaySlots[slot] == objective)
            {
                packets.add(new net.minecraft.network.packet.data.DisplayObjective(slot, objective));
            }
        }

        for (Score score : this.getSortedScores(objective))
        {
            packets.add(new net.minecraft.network.packet.data.UpdateScore(score));
        }

        return packets;
    }

    /** A dead entity other than a player drops the scores held under its id. */
    public void removeEntity(net.minecraft.entity.Entity entity)
    {
        if (entity != null && !(entity instanceof net.minecraft.entity.player.Player) && !entity.isEntityAlive())
        {
            this.scores.remove(entity.getUniqueID().toString());
        }
    }

    /** The objectives made for each criterion; a world's scoreboard starts with none. */
    private final Map<net.minecraft.criteria.Criterion, List<ScoreObjective>> objectivesByCriterion = new LinkedHashMap<net.minecraft.criteria.Criterion, List<ScoreObjective>>();

    public Collection<ScoreObjective> getObjectivesFromCriteria(net.minecraft.criteria.Criterion criterion)
    {
        List<ScoreObjective> objectives = this.objectivesByCriterion.get(criterion);
        return objectives == null ? Collections.<ScoreObjective>emptyList() : objectives;
    }

    /** The scoreboard's objective of that name, or null. */
    public ScoreObjective getObjective(String name)
    {
        for (List<ScoreObjective> objectives : this.objectivesByCriterion.values())
        {
            for (ScoreObjective objective : objectives)
            {
                if (objective.getName().equals(name))
                {
                    return objective;
                }
            }
        }

        return null;
    }
}
