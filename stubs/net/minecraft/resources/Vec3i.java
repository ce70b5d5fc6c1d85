// Stand-in for the game's Vec3i (an integer x, y, z; BlockPos is one); only the members the first commit calls.
package net.minecraft.resources;

public class Vec3i
{
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX()
    {
        return this.x;
    }

    public int getY()
    {
        return this.y;
    }

    public int getZ()
    {
        return this.z;
    }
}
