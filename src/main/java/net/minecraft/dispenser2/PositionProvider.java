package net.minecraft.dispenser2;

/**
 * Read-only access to a point in double coordinates.
 */
public interface PositionProvider {

    double getX();

    double getY();

    double getZ();
}
