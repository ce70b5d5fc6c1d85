// Stand-in for the game's kinds of red sandstone (BlockRedSandstone.EnumType: plain, chiseled, smooth); only the members the first commit calls.
package net.minecraft.block;

public enum SandType
{
    DEFAULT,
    CHISELED,
    SMOOTH;

    public int getId()
    {
        return this.ordinal();
    }
}
