// Stand-in for the game's BlockStoneSlab.EnumType (the kinds of stone slab); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.resources.StringRepresentable;

public enum StoneSlabVariant implements StringRepresentable
{
    STONE(MapColor.STONE),
    SAND(MapColor.SAND),
    WOOD(MapColor.WOOD),
    SMOOTHBRICK(MapColor.STONE),
    QUARTZ(MapColor.QUARTZ);

    private final MapColor mapColor;

    StoneSlabVariant(MapColor mapColor)
    {
        this.mapColor = mapColor;
    }

    public int getMetadata()
    {
        return this.ordinal();
    }

    public static StoneSlabVariant byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : STONE;
    }

    public String getUnlocalizedName()
    {
        return this.name().toLowerCase();
    }

    /** The name in the block state's text. */
    public String getName()
    {
        return this.name().toLowerCase();
    }

    public MapColor getMapColor()
    {
        return this.mapColor;
    }

    @Override
    public String getSerializedName()
    {
        return this.getName();
    }
}
