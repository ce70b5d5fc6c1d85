// Stand-in for the game's rail shape (the two sides a rail joins, flat or rising toward one); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum RailDirection implements StringRepresentable
{
    NORTH_SOUTH("north_south"),
    EAST_WEST("east_west"),
    ASCENDING_EAST("ascending_east"),
    ASCENDING_WEST("ascending_west"),
    ASCENDING_NORTH("ascending_north"),
    ASCENDING_SOUTH("ascending_south"),
    SOUTH_EAST("south_east"),
    SOUTH_WEST("south_west"),
    NORTH_WEST("north_west"),
    NORTH_EAST("north_east");

    private final String name;

    RailDirection(String name)
    {
        this.name = name;
    }

    /** The shape's metadata: its place in the list (0..9). */
    public int getMetadata()
    {
        return this.ordinal();
    }

    /** The shape with that metadata; out of range, north-south. */
    public static RailDirection byMetadata(int meta)
    {
        return meta >= 0 && meta < values().length ? values()[meta] : NORTH_SOUTH;
    }

    public boolean isAscending()
    {
        return this == ASCENDING_EAST || this == ASCENDING_WEST || this == ASCENDING_NORTH || this == ASCENDING_SOUTH;
    }

    @Override
    public String getSerializedName()
    {
        return this.name;
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
