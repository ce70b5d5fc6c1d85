// Stand-in for the game's game modes with their ids; only the members the first commit calls.
package net.minecraft.world;

public enum GameType
{
    NOT_SET(-1),
    SURVIVAL(0),
    CREATIVE(1),
    ADVENTURE(2),
    SPECTATOR(3);

    private final int id;

    private GameType(int id)
    {
        this.id = id;
    }

    public int getId()
    {
        return this.id;
    }

    /**
     * Survival for an unknown id.
     */
    public static GameType byId(int id)
    {
        for (GameType type : values())
        {
            if (type.id == id)
            {
                return type;
            }
        }

        return SURVIVAL;
    }
}
