// Stand-in for the game's BlockPlanks.EnumType (the six wood kinds of logs, leaves and planks); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.resources.StringRepresentable;

public enum PlankType implements StringRepresentable
{
    OAK(0, "oak", MapColor.WOOD),
    SPRUCE(1, "spruce", MapColor.OBSIDIAN),
    BIRCH(2, "birch", MapColor.SAND),
    JUNGLE(3, "jungle", MapColor.DIRT),
    ACACIA(4, "acacia", MapColor.ORANGE),
    DARK_OAK(5, "dark_oak", MapColor.BROWN);

    private final int meta;
    private final String name;
    private final MapColor mapColor;

    PlankType(int meta, String name, MapColor mapColor)
    {
        this.meta = meta;
        this.name = name;
        this.mapColor = mapColor;
    }

    public int getMetadata()
    {
        return this.meta;
    }

    public MapColor getMapColor()
    {
        return this.mapColor;
    }

    public static PlankType byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : OAK;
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
