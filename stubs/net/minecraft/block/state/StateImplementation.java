// Stand-in for the game's BlockState.StateImplementation (one combination of a block's property values); only the members the first commit calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.Property;

public class StateImplementation extends CachedState
{
    private final Block block;
    private final ImmutableMap properties;
    private Map allStates;

    public StateImplementation(Block block, ImmutableMap properties)
    {
        this.block = block;
        this.properties = properties;
    }

    @Override
    public Collection getValues()
    {
        return this.properties.keySet();
    }

    @Override
    public Comparable getSortKey(Property property)
    {
        if (!this.properties.containsKey(property))
        {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
        }

        return (Comparable)this.properties.get(property);
    }

    @Override
    public NodeAttributes withValue(Property property, Comparable value)
    {
        if (!this.properties.containsKey(property))
        {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block);
        }
        else if (!property.getAllowedValues().contains(value))
        {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + this.block);
        }

        Map key = new HashMap(this.properties);
        key.put(property, value);
        return (NodeAttributes)this.allStates.get(key);
    }

    @Override
    public ImmutableMap getMap()
    {
        return this.properties;
    }

    @Override
    public Block getOwner()
    {
        return this.block;
    }

    /**
     * The game's buildPropertyValueTable throws IllegalStateException when called a second time.
     * This stub replaces the stored map without a check.
     */
    public void initNeighbours(Map allStates)
    {
        this.allStates = allStates;
    }
}
