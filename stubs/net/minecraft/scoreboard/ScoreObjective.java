// Stand-in for the game's scoreboard objective (a named score column); only the members the first commit calls.
package net.minecraft.scoreboard;

public class ScoreObjective
{
    private final String name;

    public ScoreObjective(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return this.name;
    }
}
