// Stand-in for the game's AxisAlignedBB (an axis-aligned box); only the members the first commit calls.
package net.minecraft.resources;

public class AxisAlignedBB
{
    public final double minX;
    public final double minY;
    public final double minZ;
    public final double maxX;
    public final double maxY;
    public final double maxZ;

    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
    {
        this.minX = Math.min(x1, x2);
        this.minY = Math.min(y1, y2);
        this.minZ = Math.min(z1, z2);
        this.maxX = Math.max(x1, x2);
        this.maxY = Math.max(y1, y2);
        this.maxZ = Math.max(z1, z2);
    }

    public AxisAlignedBB(BlockPos from, BlockPos to)
    {
        this(from.getX(), from.getY(), from.getZ(), to.getX(), to.getY(), to.getZ());
    }

    public AxisAlignedBB expand(double x, double y, double z)
    {
        return new AxisAlignedBB(this.minX - x, this.minY - y, this.minZ - z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }

    public boolean intersectsWith(AxisAlignedBB other)
    {
        return other.maxX > this.minX && other.minX < this.maxX && other.maxY > this.minY && other.minY < this.maxY && other.maxZ > this.minZ && other.minZ < this.maxZ;
    }

    public AxisAlignedBB offset(double x, double y, double z)
    {
        return new AxisAlignedBB(this.minX + x, this.minY + y, this.minZ + z, this.maxX + x, this.maxY + y, this.maxZ + z);
    }
    /** The box stretched by the vector on the side it points to (a box swept by a move). */
    public AxisAlignedBB addCoord(double x, double y, double z)
    {
        return new AxisAlignedBB(this.minX + Math.min(x, 0.0D), this.minY + Math.min(y, 0.0D), this.minZ + Math.min(z, 0.0D), this.maxX + Math.max(x, 0.0D), this.maxY + Math.max(y, 0.0D), this.maxZ + Math.max(z, 0.0D));
    }

    /** Where the segment from a to b first enters the box and through which side, or null where it misses or starts inside. */
    public HitResult calculateIntercept(Vec3 a, Vec3 b)
    {
        double[] from = {a.xCoord, a.yCoord, a.zCoord};
        double[] delta = {b.xCoord - a.xCoord, b.yCoord - a.yCoord, b.zCoord - a.zCoord};
        double[] min = {this.minX, this.minY, this.minZ};
        double[] max = {this.maxX, this.maxY, this.maxZ};
        Facing[][] sides = {{Facing.WEST, Facing.EAST}, {Facing.DOWN, Facing.UP}, {Facing.NORTH, Facing.SOUTH}};
        double enter = 0.0D;
        double leave = 1.0D;
        Facing side = null;

        for (int axis = 0; axis < 3; ++axis)
        {
            if (delta[axis] == 0.0D)
            {
                if (from[axis] < min[axis] || from[axis] > max[axis])
                {
                    return null;
                }

                continue;
            }

            double near = ((delta[axis] > 0.0D ? min[axis] : max[axis]) - from[axis]) / delta[axis];
            double far = ((delta[axis] > 0.0D ? max[axis] : min[axis]) - from[axis]) / delta[axis];

            if (near > enter)
            {
                enter = near;
                side = sides[axis][delta[axis] > 0.0D ? 0 : 1];
            }

            leave = Math.min(leave, far);

            if (enter > leave)
            {
                return null;
            }
        }

        // A segment that starts inside the box or on its surface never sets side, so it gets null
        // here; the game's box instead gives the nearest point where the segment crosses a face.
        // For the unit box, (0.5, 0.5, 0.5) to (2, 0.5, 0.5) yields (1, 0.5, 0.5) on the east side
        // in the game, but null here.
        return side == null ? null : new HitResult(new Vec3(a.xCoord + delta[0] * enter, a.yCoord + delta[1] * enter, a.zCoord + delta[2] * enter), side, null);
    }
}
