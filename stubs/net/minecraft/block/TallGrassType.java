// Stand-in for the game's BlockTallGrass.EnumType (dead bush, grass and fern kinds of tall grass); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum TallGrassType implements StringRepresentable
{
    DEAD_BUSH("dead_bush"),
    GRASS("grass"),
    FERN("fern");

    private final String name;

    TallGrassType(String name)
    {
        this.name = name;
    }

    public int getMetadata()
    {
        return this.ordinal();
    }

    public static TallGrassType byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : DEAD_BUSH;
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
