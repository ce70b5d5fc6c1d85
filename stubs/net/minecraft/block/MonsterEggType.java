// Stand-in for the game's BlockSilverfish.EnumType (the stones a silverfish hides in); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum MonsterEggType implements StringRepresentable
{
    STONE("stone"),
    COBBLESTONE("cobblestone"),
    STONEBRICK("stonebrick");

    private final String name;

    MonsterEggType(String name)
    {
        this.name = name;
    }

    public int getMetadata()
    {
        return this.ordinal();
    }

    @Override
    public String getSerializedName()
    {
        return this.name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
