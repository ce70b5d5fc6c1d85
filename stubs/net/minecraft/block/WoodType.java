// Stand-in for the game's metadata of the three kinds of the wood block that rods make (rough, bricks, dark); only the members the first commit calls.
package net.minecraft.block;

public class WoodType
{
    public static final int ROUGH_META = 0;
    public static final int BRICKS_META = 1;
    public static final int DARK_META = 2;
}
