// Stand-in for the game's IntCache (int arrays handed to the biome layers); only the members the first commit calls.
package net.minecraft.i.gen.layer;

public class IntCache
{
    public static int[] getIntCache(int size)
    {
        return new int[size];
    }
}
