// Stand-in for the game's PropertyBool (a true/false block-state property); only the members the first commit calls.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class PropertyBool implements Property
{
    private static final ImmutableList VALUES = ImmutableList.of(Boolean.TRUE, Boolean.FALSE);
    private final String name;

    protected PropertyBool(String name)
    {
        this.name = name;
    }

    public static PropertyBool create(String name)
    {
        return new PropertyBool(name);
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public Collection getAllowedValues()
    {
        return VALUES;
    }

    @Override
    public Class getValueClass()
    {
        return Boolean.class;
    }

    @Override
    public String getNameForValue(Comparable value)
    {
        return value.toString();
    }

    @Override
    public String toString()
    {
        // Gives only the name. The game's property toString also lists the value class and the
        // allowed values.
        return this.name;
    }
}
