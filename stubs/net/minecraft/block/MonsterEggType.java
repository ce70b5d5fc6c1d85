// Stand-in for the game's BlockSilverfish.EnumType (the stones a silverfish hides in); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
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

    /** The plain stone this kind looks like. */
    public NodeAttributes toBlockState()
    {
        return (this == STONE ? Blocks.STONE : this == COBBLESTONE ? Blocks.COBBLESTONE : Blocks.STONEBRICK).getBlockState();
    }

    /** The kind that looks like that stone; null for any other block. */
    public static MonsterEggType fromState(NodeAttributes state)
    {
        for (MonsterEggType kind : values())
        {
            if (kind.toBlockState() == state)
            {
                return kind;
            }
        }
        return null;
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
