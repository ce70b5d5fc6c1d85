// Stand-in for the game's PropertyEnum (a block-state property over an enum's constants); only the members the first commit calls.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.resources.StringRepresentable;

public class PropertyEnum implements Property
{
    private final String name;
    private final Class valueClass;
    private final ImmutableList allowedValues;

    /**
     * The game's PropertyEnum throws IllegalArgumentException when two allowed values share a
     * serialized name. This stub keeps such duplicates without a check.
     */
    protected PropertyEnum(String name, Class valueClass, Collection allowedValues)
    {
        this.name = name;
        this.valueClass = valueClass;
        this.allowedValues = ImmutableList.copyOf(allowedValues);
    }

    public static PropertyEnum create(String name, Class valueClass)
    {
        return create(name, valueClass, Predicates.alwaysTrue());
    }

    public static PropertyEnum create(String name, Class valueClass, Predicate filter)
    {
        return new PropertyEnum(name, valueClass, Collections2.filter(Arrays.asList(valueClass.getEnumConstants()), filter));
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
        return this.valueClass;
    }

    @Override
    public String getNameForValue(Comparable value)
    {
        return value instanceof StringRepresentable ? ((StringRepresentable)value).getSerializedName() : value.toString();
    }

    @Override
    public String toString()
    {
        return this.name;
    }
}
