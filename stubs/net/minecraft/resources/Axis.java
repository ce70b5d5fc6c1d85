// Stand-in for the game's EnumFacing.Axis (the three axes a face lies on); only the members the first commit calls.
package net.minecraft.resources;

public enum Axis
{
    X("x", false),
    Y("y", true),
    Z("z", false);

    private final String name;
    private final boolean vertical;

    Axis(String name, boolean vertical)
    {
        this.name = name;
        this.vertical = vertical;
    }

    public boolean isVertical()
    {
        return this.vertical;
    }

    public boolean isHorizontal()
    {
        return !this.vertical;
    }

    public String getName()
    {
        return this.name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
