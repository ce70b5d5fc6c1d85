// Stand-in for the game's IntCache (int arrays handed to the biome layers); only the members the first commit calls.
package net.minecraft.i.gen.layer;

public class IntCache
{
    private static int handedOut;

    public static int[] getIntCache(int size)
    {
        ++handedOut;
        return new int[size];
    }

    /** How many arrays the layers have been handed. */
    public static String describe()
    {
        return "handed out: " + handedOut;
    }
}
