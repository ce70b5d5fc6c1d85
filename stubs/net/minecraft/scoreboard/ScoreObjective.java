// Stand-in for the game's scoreboard objective (a named score column); only the members the first commit calls.
package net.minecraft.scoreboard;

public class ScoreObjective
{
    private final Scoreboard scoreboard;
    private final String name;
    private String displayName;
    /**
     * Starts as INTEGER here; the game's objective takes it from its criterion, hearts for health.
     */
    private RenderType renderType = RenderType.INTEGER;

    public ScoreObjective(String name)
    {
        this(null, name);
    }

    public ScoreObjective(Scoreboard scoreboard, String name)
    {
        this.scoreboard = scoreboard;
        this.name = name;
        this.displayName = name;
    }

    public String getName()
    {
        return this.name;
    }

    public Scoreboard getScoreboard()
    {
        return this.scoreboard;
    }

    public String getDisplayName()
    {
        return this.displayName;
    }

    public RenderType getRenderType()
    {
        return this.renderType;
    }

    public void setRenderType(RenderType renderType)
    {
        this.renderType = renderType;
    }
}
