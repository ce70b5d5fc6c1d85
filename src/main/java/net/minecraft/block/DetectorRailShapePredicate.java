package net.minecraft.block;

import com.google.common.base.Predicate;

/**
 * Accepts every RailDirection except the four corner shapes. Used to restrict SHAPE.
 */
class DetectorRailShapePredicate implements Predicate {
    public boolean isStraightShape(RailDirection direction) {
        return direction != RailDirection.NORTH_EAST && direction != RailDirection.NORTH_WEST && direction != RailDirection.SOUTH_EAST && direction != RailDirection.SOUTH_WEST;
    }

    @Override
    public boolean apply(Object input) {
        // Any input that is not a RailDirection throws ClassCastException.
        return this.isStraightShape((RailDirection) input);
    }
}
