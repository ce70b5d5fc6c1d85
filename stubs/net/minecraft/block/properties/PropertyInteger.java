// Stand-in for the game's PropertyInteger (a block-state property over a range of ints); only the members the first commit calls.
package net.minecraft.block.properties;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger implements Property
{
    private final String name;
    private final ImmutableList allowedValues;

    /**
     * The game throws IllegalArgumentException when min is below 0 or max is not above min. This
     * stub checks neither, so max below min gives no values.
     */
    protected PropertyInteger(String name, int min, int max)
    {
        this.name = name;
        List values = new ArrayList();

        for (int i = min; i <= max; ++i)
        {
            values.add(Integer.valueOf(i));
        }

        this.allowedValues = ImmutableList.copyOf(values);
    }

    public static PropertyInteger create(String name, int min, int max)
    {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String getName()
    {
        return this.name;
    }

    @Override
    public Collection getAllowedValues()
    {
        return this.allowedValues;
    }

    @Override
    public Class getValueClass()
    {
        return Integer.class;
    }

    @Override
    public String getNameForValue(Comparable value)
    {
        return value.toString();
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
