// Stand-in for the game's BlockFlower.EnumFlowerType (the kinds of small flowers); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum DyeItems implements StringRepresentable
{
    DANDELION("dandelion"),
    POPPY("poppy"),
    BLUE_ORCHID("blue_orchid"),
    ALLIUM("allium"),
    HOUSTONIA("houstonia"),
    RED_TULIP("red_tulip"),
    ORANGE_TULIP("orange_tulip"),
    WHITE_TULIP("white_tulip"),
    PINK_TULIP("pink_tulip"),
    OXEYE_DAISY("oxeye_daisy");

    private final String name;

    DyeItems(String name)
    {
        this.name = name;
    }

    public int getMetadata()
    {
        return this.ordinal();
    }

    /** The flower block's colour: the dandelion is the yellow flower, the others are red flowers. */
    public EnumDyeColor getBlockType()
    {
        return this == DANDELION ? EnumDyeColor.YELLOW : EnumDyeColor.RED;
    }

    /** The kind of that colour's flower block with the given metadata: its place among the kinds of that colour (the first when out of range). */
    public static DyeItems getDye(EnumDyeColor color, int meta)
    {
        java.util.List<DyeItems> kinds = new java.util.ArrayList<DyeItems>();
        for (DyeItems kind : values())
        {
            if (kind.getBlockType() == color)
            {
                kinds.add(kind);
            }
        }
        return meta >= 0 && meta < kinds.size() ? kinds.get(meta) : kinds.get(0);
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
