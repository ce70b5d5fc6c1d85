// Stand-in for the game's BlockStoneSlab.EnumType (the kinds of stone slab); only the members the first commit calls.
package net.minecraft.block;

public enum StoneSlabVariant
{
    SAND,
    SMOOTHBRICK,
    QUARTZ;

    public int getMetadata()
    {
        return this.ordinal();
    }

    public static StoneSlabVariant byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : SAND;
    }

    public String getUnlocalizedName()
    {
        return this.name().toLowerCase();
    }
}
