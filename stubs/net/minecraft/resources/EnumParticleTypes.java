// Stand-in for the game's particle kinds, each with an id and the count of extra int arguments it is sent with; only the members the first commit calls.
package net.minecraft.resources;

public enum EnumParticleTypes
{
    EXPLOSION_LARGE,
    SMOKE_NORMAL,
    SMOKE_LARGE,
    FLAME,
    REDSTONE,
    SNOWBALL,
    SNOW_SHOVEL,
    HEART,
    VILLAGER_ANGRY,
    VILLAGER_HAPPY,
    TOWN_AURA,
    BARRIER,
    EXPLOSION_HUGE,
    PORTAL,
    NOTE,
    LAVA,
    FOOTSTEP,
    SLIME;

    public int getParticleId()
    {
        return this.ordinal();
    }

    /**
     * None of these kinds carries extra arguments.
     */
    public int getArgumentCount()
    {
        return 0;
    }

    /**
     * Null for an unknown id.
     */
    public static EnumParticleTypes getParticleFromId(int id)
    {
        return id >= 0 && id < values().length ? values()[id] : null;
    }
}
