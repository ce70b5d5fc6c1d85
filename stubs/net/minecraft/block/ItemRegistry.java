// Stand-in for the game's BlockStone.EnumType (stone and its granite, diorite and andesite kinds, rough and smooth); only the members the first commit calls.
package net.minecraft.block;

public enum ItemRegistry
{
    STONE,
    GRANITE,
    GRANITE_SMOOTH,
    DIORITE,
    DIORITE_SMOOTH,
    ANDESITE,
    ANDESITE_SMOOTH;

    public int getMetadata()
    {
        return this.ordinal();
    }

    public static ItemRegistry getById(int id)
    {
        return id >= 0 && id < values().length ? values()[id] : STONE;
    }

    public String getUnlocalizedName()
    {
        return this.name().toLowerCase();
    }
}
