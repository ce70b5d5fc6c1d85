// Stand-in for the game's scoreboard score (one player's points for one objective); only the members the first commit calls.
package net.minecraft.scoreboard;

public class Score
{
    private final ScoreObjective objective;
    private final String playerName;
    private int scorePoints;

    public Score(ScoreObjective objective, String playerName)
    {
        this.objective = objective;
        this.playerName = playerName;
    }

    public ScoreObjective getObjective()
    {
        return this.objective;
    }

    public String getPlayerName()
    {
        return this.playerName;
    }

    public int getScorePoints()
    {
        return this.scorePoints;
    }

    public void setScorePoints(int points)
    {
        this.scorePoints = points;
    }
}
