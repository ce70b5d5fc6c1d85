// Stand-in for the game's IProperty (a named block-state property and its allowed values); only the members the first commit calls.
package net.minecraft.block.properties;

import java.util.Collection;

public interface Property
{
    String getName();

    Collection getAllowedValues();

    Class getValueClass();

    String getNameForValue(Comparable value);
}
