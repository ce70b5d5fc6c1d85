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

    /** Sets the abilities this mode gives: creative flies, builds at once and takes no damage; spectator flies through everything; adventure may not build. */
    public void configurePlayerCapabilities(net.minecraft.entity.player.PlayerAbilities abilities)
    {
        if (this == CREATIVE)
        {
            abilities.mayfly = true;
            abilities.instabuild = true;
            abilities.invulnerable = true;
        }
        else if (this == SPECTATOR)
        {
            abilities.mayfly = true;
            abilities.instabuild = false;
            abilities.invulnerable = true;
            abilities.flying = true;
        }
        else
        {
            abilities.mayfly = false;
            abilities.instabuild = false;
            abilities.invulnerable = false;
            abilities.flying = false;
        }

        abilities.mayBuild = !this.isAdventure();
    }

    public boolean isCreative()
    {
        return this == CREATIVE;
    }

    /** Adventure and spectator: blocks are not broken by hand. */
    public boolean isAdventure()
    {
        return this == ADVENTURE || this == SPECTATOR;
    }

    public boolean isSurvival()
    {
        return this == SURVIVAL || this == ADVENTURE;
    }

    public boolean hasExperienceBar()
    {
        return this.isSurvival();
    }
}
