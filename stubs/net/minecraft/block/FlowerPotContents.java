// Stand-in for the game's BlockFlowerPot.EnumFlowerType (what a flower pot holds); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum FlowerPotContents implements StringRepresentable
{
    EMPTY("empty"),
    MUSHROOM_RED("mushroom_red");

    private final String name;

    FlowerPotContents(String name)
    {
        this.name = name;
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
