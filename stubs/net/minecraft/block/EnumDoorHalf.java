// Stand-in for the game's EnumDoorHalf (the upper and lower half of a door); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum EnumDoorHalf implements StringRepresentable
{
    UPPER,
    LOWER;

    @Override
    public String getSerializedName()
    {
        return this.name().toLowerCase();
    }
}
