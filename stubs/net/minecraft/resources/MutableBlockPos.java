// Stand-in for the game's MutableBlockPos (a BlockPos reused by setPos); only the members the first commit calls.
package net.minecraft.resources;

public class MutableBlockPos extends BlockPos
{
    public MutableBlockPos()
    {
        this(0, 0, 0);
    }

    public MutableBlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    public MutableBlockPos set(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }
}
