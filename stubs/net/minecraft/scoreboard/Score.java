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

    public void increaseScore(int amount)
    {
        this.scorePoints += amount;
    }

    public void increment()
    {
        this.increaseScore(1);
    }

    /** A health score reads the players' health and absorption together, rounded up. */
    public void addPlayers(java.util.List players)
    {
        float total = 0.0F;

        for (Object player : players)
        {
            total += ((net.minecraft.entity.player.Player)player).getHealth() + ((net.minecraft.entity.player.Player)player).getAbsorptionAmount();
        }

        this.setScorePoints((int)Math.ceil(total));
    }
}
