// Stand-in for the game's BlockPrismarine.EnumType (rough, brick and dark prismarine, named by what the ocean monument builds of them); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum BlockVariant implements StringRepresentable
{
    WALL("prismarine"),
    FLOOR("prismarine_bricks"),
    PILLAR("dark_prismarine");

    private final String name;

    BlockVariant(String name)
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
