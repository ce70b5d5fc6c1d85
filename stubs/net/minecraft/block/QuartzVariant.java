// Stand-in for the game's BlockQuartz.EnumType (plain, chiseled and pillar quartz along each axis); only the members the first commit calls.
package net.minecraft.block;

public enum QuartzVariant
{
    DEFAULT,
    CHISELED,
    LINES_Y,
    LINES_X,
    LINES_Z;

    public int getMetadata()
    {
        return this.ordinal();
    }

    /** The kind whose getMetadata() is that number; the first for a number out of range. */
    public static QuartzVariant fromMetadata(int id)
    {
        return id >= 0 && id < values().length ? values()[id] : values()[0];
    }
}
