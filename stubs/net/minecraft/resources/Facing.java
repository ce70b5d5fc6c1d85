// Stand-in for the game's EnumFacing (the six block faces); only the members the first commit calls.
package net.minecraft.resources;

import java.util.Random;

public enum Facing
{
    DOWN(0, 1, -1, "down", 0, -1, 0),
    UP(1, 0, -1, "up", 0, 1, 0),
    NORTH(2, 3, 2, "north", 0, 0, -1),
    SOUTH(3, 2, 0, "south", 0, 0, 1),
    WEST(4, 5, 1, "west", -1, 0, 0),
    EAST(5, 4, 3, "east", 1, 0, 0);

    public static final Facing[] VALUES = values();
    private static final Facing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};
    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final int offsetX;
    private final int offsetY;
    private final int offsetZ;

    Facing(int index, int opposite, int horizontalIndex, String name, int offsetX, int offsetY, int offsetZ)
    {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
    }

    public int getIndex()
    {
        return this.index;
    }

    public int getHorizontalIndex()
    {
        return this.horizontalIndex;
    }

    public Facing getOpposite()
    {
        return VALUES[this.opposite];
    }

    public int getOffsetX()
    {
        return this.offsetX;
    }

    public int getOffsetY()
    {
        return this.offsetY;
    }

    public int getOffsetZ()
    {
        return this.offsetZ;
    }

    public Vec3i getDirectionVec()
    {
        return new Vec3i(this.offsetX, this.offsetY, this.offsetZ);
    }

    /**
     * The next horizontal facing clockwise seen from above; vertical facings throw.
     */
    public Facing rotateY()
    {
        return this.rotateHorizontal(1);
    }

    public Facing rotateYCCW()
    {
        // For a vertical facing this throws with rotateY's Y-rotated message, where the game's
        // rotateYCCW says it cannot get the CCW facing.
        return this.rotateHorizontal(3);
    }

    private Facing rotateHorizontal(int quarterTurns)
    {
        if (this.getAxis() == Axis.Y)
        {
            throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }

        return getHorizontal(this.horizontalIndex + quarterTurns);
    }

    public String getName()
    {
        return this.name;
    }

    /** The axis the face lies across: X for west/east, Y for down/up, Z for north/south. */
    public Axis getAxis()
    {
        return this.offsetX != 0 ? Axis.X : this.offsetY != 0 ? Axis.Y : Axis.Z;
    }

    public static Facing getFront(int index)
    {
        return VALUES[MathHelper.abs(index % VALUES.length)];
    }

    public static Facing getHorizontal(int index)
    {
        return HORIZONTALS[MathHelper.abs(index % HORIZONTALS.length)];
    }

    public static Facing fromAngle(double angle)
    {
        return getHorizontal(MathHelper.floor(angle / 90.0D + 0.5D) & 3);
    }

    public static Facing random(Random random)
    {
        return values()[random.nextInt(values().length)];
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
