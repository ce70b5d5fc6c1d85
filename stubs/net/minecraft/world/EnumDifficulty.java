// Stand-in for the game's difficulty levels with their ids; only the members the first commit calls.
package net.minecraft.world;

public enum EnumDifficulty
{
    PEACEFUL,
    EASY,
    NORMAL,
    HARD;

    public int getId()
    {
        return this.ordinal();
    }

    /**
     * The id wraps round the four levels.
     */
    public static EnumDifficulty byId(int id)
    {
        return values()[id % values().length];
    }
}
