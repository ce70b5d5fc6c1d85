// Stand-in for the game's kinds of sandstone (BlockSandStone.EnumType: plain, chiseled, smooth); only the members the first commit calls.
package net.minecraft.block;

public enum BlockKind
{
    DEFAULT,
    CHISELED,
    SMOOTH;

    public int getId()
    {
        return this.ordinal();
    }

    /** The kind whose getId() is that number; the first for a number out of range. */
    public static BlockKind byId(int id)
    {
        return id >= 0 && id < values().length ? values()[id] : values()[0];
    }
}
