// Stand-in for the game's EnumFacing.Plane (the horizontal or vertical facings); only the members the first commit calls.
package net.minecraft.resources;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Random;

public enum Plane implements com.google.common.base.Predicate, Iterable<Facing>
{
    HORIZONTAL(Facing.NORTH, Facing.EAST, Facing.SOUTH, Facing.WEST),
    VERTICAL(Facing.UP, Facing.DOWN);

    private final Facing[] facings;

    Plane(Facing... facings)
    {
        this.facings = facings;
    }

    public Facing random(Random random)
    {
        return this.facings[random.nextInt(this.facings.length)];
    }

    @Override
    public Iterator<Facing> iterator()
    {
        return Arrays.asList(this.facings).iterator();
    }

    /**
     * Gives out the enum's own array, where the game's Plane builds a fresh one per call.
     */
    public Facing[] facings()
    {
        return this.facings;
    }

    @Override
    public boolean apply(Object facing)
    {
        return facing != null && ((Facing)facing).getAxis().isVertical() == (this == VERTICAL);
    }
}
