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
}
