// Stand-in for the game's BlockStoneBrick.EnumType (plain, mossy, cracked and chiseled stone bricks); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum StoneBrickVariant implements StringRepresentable
{
    DEFAULT("stonebrick"),
    MOSSY("mossy_stonebrick"),
    CRACKED("cracked_stonebrick"),
    CHISELED("chiseled_stonebrick");

    private final String name;

    StoneBrickVariant(String name)
    {
        this.name = name;
    }

    public int getMetadata()
    {
        return this.ordinal();
    }

    public static StoneBrickVariant byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : DEFAULT;
    }

    @Override
    public String getSerializedName()
    {
        return this.name;
    }
}
