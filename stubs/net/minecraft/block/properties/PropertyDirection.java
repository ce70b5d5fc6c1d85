// Stand-in for the game's PropertyDirection (a block-state property over some of the six faces); only the members the first commit calls.
package net.minecraft.block.properties;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.resources.Facing;

public class PropertyDirection extends PropertyEnum
{
    protected PropertyDirection(String name, Collection values)
    {
        super(name, Facing.class, values);
    }

    public static PropertyDirection create(String name)
    {
        return new PropertyDirection(name, Arrays.asList(Facing.values()));
    }

    public static PropertyDirection create(String name, Predicate filter)
    {
        return new PropertyDirection(name, Collections2.filter(Arrays.asList(Facing.values()), filter));
    }

    public static PropertyDirection create(String name, Collection values)
    {
        return new PropertyDirection(name, Lists.newArrayList(values));
    }
}
