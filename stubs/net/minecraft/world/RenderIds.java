// Stand-in for the game's block render type ids; only the members the first commit calls.
package net.minecraft.world;

public class RenderIds
{
    /** Blocks drawn from their baked model. */
    public static final int MODEL = 3;

    public static int getDefault()
    {
        return MODEL;
    }
}
