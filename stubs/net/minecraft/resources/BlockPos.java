// Stand-in for the game's BlockPos (an immutable block position); only the members the first commit calls.
package net.minecraft.resources;

public class BlockPos extends Vec3i
{
    public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    /**
     * The block an entity stands in.
     */
    public BlockPos(net.minecraft.entity.Entity entity)
    {
        this(entity.posX, entity.posY, entity.posZ);
    }

    /**
     * The block a point lies in.
     */
    public BlockPos(Vec3 vec)
    {
        this(vec.xCoord, vec.yCoord, vec.zCoord);
    }

    public BlockPos(double x, double y, double z)
    {
        this(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z));
    }

    public BlockPos add(int dx, int dy, int dz)
    {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    public BlockPos add(double dx, double dy, double dz)
    {
        return new BlockPos(this.x + dx, this.y + dy, this.z + dz);
    }

    public BlockPos add(BlockPos other)
    {
        return this.add(other.getX(), other.getY(), other.getZ());
    }

    public BlockPos offset(Facing facing, int n)
    {
        return this.add(facing.getOffsetX() * n, facing.getOffsetY() * n, facing.getOffsetZ() * n);
    }

    public BlockPos offset(Facing facing)
    {
        return this.offset(facing, 1);
    }

    public BlockPos up()
    {
        return this.up(1);
    }

    public BlockPos up(int n)
    {
        return this.offset(Facing.UP, n);
    }

    public BlockPos down()
    {
        return this.down(1);
    }

    public BlockPos down(int n)
    {
        return this.offset(Facing.DOWN, n);
    }

    public BlockPos north()
    {
        return this.north(1);
    }

    public BlockPos north(int n)
    {
        return this.offset(Facing.NORTH, n);
    }

    public BlockPos south()
    {
        return this.south(1);
    }

    public BlockPos south(int n)
    {
        return this.offset(Facing.SOUTH, n);
    }

    public BlockPos west()
    {
        return this.west(1);
    }

    public BlockPos west(int n)
    {
        return this.offset(Facing.WEST, n);
    }

    public BlockPos east()
    {
        return this.east(1);
    }

    public BlockPos east(int n)
    {
        return this.offset(Facing.EAST, n);
    }

    public double distanceSq(double px, double py, double pz)
    {
        double dx = this.x - px;
        double dy = this.y - py;
        double dz = this.z - pz;
        return dx * dx + dy * dy + dz * dz;
    }

    public double distanceSq(BlockPos other)
    {
        return this.distanceSq(other.getX(), other.getY(), other.getZ());
    }

    @Override
    public boolean equals(Object o)
    {
        // Only another BlockPos can be equal here. In the game, BlockPos inherits Vec3i's equals,
        // so it also matches a plain Vec3i with the same coordinates.
        if (!(o instanceof BlockPos))
        {
            return false;
        }
        BlockPos other = (BlockPos)o;
        return this.x == other.getX() && this.y == other.getY() && this.z == other.getZ();
    }

    @Override
    public int hashCode()
    {
        return (this.y + this.z * 31) * 31 + this.x;
    }

    @Override
    public String toString()
    {
        return "BlockPos{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
    }

    /** Every position of the box between the two corners, lowest x first, then y, then z. */
    public static Iterable getAllInBox(BlockPos from, BlockPos to)
    {
        // Every position is built up front as a new object. The game's version returns a lazy
        // iterable that computes positions as it goes, so a large box here costs a list holding
        // all of them at once.
        java.util.List positions = new java.util.ArrayList();

        for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); ++z)
        {
            for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); ++y)
            {
                for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); ++x)
                {
                    positions.add(new MutableBlockPos(x, y, z));
                }
            }
        }

        return positions;
    }
}
