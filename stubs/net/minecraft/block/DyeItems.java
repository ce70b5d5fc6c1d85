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
