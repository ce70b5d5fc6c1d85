// Stand-in for the game's BlockDirt.DirtType (plain dirt, coarse dirt and podzol); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum DirtType implements StringRepresentable
{
    DIRT(0, "dirt"),
    COARSE_DIRT(1, "coarse_dirt"),
    PODZOL(2, "podzol");

    private final int meta;
    private final String name;

    DirtType(int meta, String name)
    {
        this.meta = meta;
        this.name = name;
    }

    public int getMetadata()
    {
        return this.meta;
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
