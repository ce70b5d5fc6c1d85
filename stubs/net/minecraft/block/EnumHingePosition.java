// Stand-in for the game's EnumHingePosition (which side of a door its hinge is on); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.resources.StringRepresentable;

public enum EnumHingePosition implements StringRepresentable
{
    LEFT,
    RIGHT;

    @Override
    public String getSerializedName()
    {
        return this.name().toLowerCase();
    }
}
