package net.minecraft.dispenser2;

/**
 * Its coordinates are fixed when it is constructed.
 */
public class FixedPosition implements PositionProvider {

    protected final double posX;
    protected final double posY;
    protected final double posZ;

    public FixedPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    @Override
    public double getX() {
        return this.posX;
    }

    @Override
    public double getY() {
        return this.posY;
    }

    @Override
    public double getZ() {
        return this.posZ;
    }
}
