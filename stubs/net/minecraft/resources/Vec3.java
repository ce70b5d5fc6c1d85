// Stand-in for the game's Vec3 (an immutable 3D vector); only the members the first commit calls.
package net.minecraft.resources;

public class Vec3
{
    public final double xCoord;
    public final double yCoord;
    public final double zCoord;

    /**
     * Keeps -0.0 as given, whereas the game's Vec3 turns each -0.0 into 0.0.
     */
    public Vec3(double x, double y, double z)
    {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public Vec3 addVector(double x, double y, double z)
    {
        return new Vec3(this.xCoord + x, this.yCoord + y, this.zCoord + z);
    }

    public Vec3 subtract(Vec3 other)
    {
        return new Vec3(this.xCoord - other.xCoord, this.yCoord - other.yCoord, this.zCoord - other.zCoord);
    }

    public Vec3 subtract(double x, double y, double z)
    {
        return this.addVector(-x, -y, -z);
    }

    public double lengthVector()
    {
        return Math.sqrt(this.xCoord * this.xCoord + this.yCoord * this.yCoord + this.zCoord * this.zCoord);
    }

    public double distanceTo(Vec3 other)
    {
        return this.subtract(other).lengthVector();
    }

    public Vec3 crossProduct(Vec3 other)
    {
        return new Vec3(this.yCoord * other.zCoord - this.zCoord * other.yCoord, this.zCoord * other.xCoord - this.xCoord * other.zCoord, this.xCoord * other.yCoord - this.yCoord * other.xCoord);
    }

    /** The same direction with length 1; the zero vector stays zero. */
    public Vec3 normalize()
    {
        double length = this.lengthVector();
        return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.xCoord / length, this.yCoord / length, this.zCoord / length);
    }
}
