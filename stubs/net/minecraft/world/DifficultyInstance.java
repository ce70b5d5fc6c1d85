// Stand-in for the game's DifficultyInstance (how hard a place in the world is, growing with time); only the members the first commit calls.
package net.minecraft.world;

public class DifficultyInstance
{
    /** The world's age in ticks when this was taken. */
    private final long worldTime;

    public DifficultyInstance(long worldTime)
    {
        this.worldTime = worldTime;
    }
}
