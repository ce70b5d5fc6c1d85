package net.minecraft.block.state;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.PropertyMapUtil;

public class BlockState
{
    private static final Joiner COMMA_JOINER = Joiner.on(", ");
    private static final Function TO_STRING_FUNCTION = new NodeNameFunction();
    /**
     * Holds the block passed to the constructor. getMapColor returns it.
     */
    private final net.minecraft.block.Block mapColor;
    private final ImmutableList values;
    private final ImmutableList states;

    public BlockState(net.minecraft.block.Block block, net.minecraft.block.properties.Property ... properties)
    {
        this.mapColor = block;
        // Sorts the caller's varargs array in place. The sorted order fixes the value-list order
        // and so the order of every generated state.
        Arrays.sort(properties, new NodeComparator(this));
        this.values = ImmutableList.copyOf(properties);
        LinkedHashMap linkedhashmap = Maps.newLinkedHashMap();
        ArrayList arraylist = Lists.newArrayList();
        // One state for every combination of property values
        Iterator iterator = net.minecraft.resources.ProductUtil.productOfObjects(this.getValueLists()).iterator();

        while (iterator.hasNext())
        {
            List list = (List)iterator.next();
            Map map = PropertyMapUtil.createValueMap(this.values, list);
            StateImplementation state = new StateImplementation(block, ImmutableMap.copyOf(map));
            // Keyed by the full value map so that initNeighbours can find the state for any other
            // combination.
            linkedhashmap.put(map, state);
            arraylist.add(state);
        }

        // Neighbours are linked in a second pass because every state must already be in the map
        // before any lookup.
        iterator = arraylist.iterator();

        while (iterator.hasNext())
        {
            StateImplementation state = (StateImplementation)iterator.next();
            state.initNeighbours(linkedhashmap);
        }

        this.states = ImmutableList.copyOf(arraylist);
    }

    public ImmutableList getStates()
    {
        return this.states;
    }

    private List getValueLists()
    {
        ArrayList arraylist = Lists.newArrayList();

        for (int i = 0; i < this.values.size(); ++i)
        {
            arraylist.add(((net.minecraft.block.properties.Property)this.values.get(i)).getAllowedValues());
        }

        return arraylist;
    }

    public NodeAttributes getDefaultState()
    {
        // The default is the first combination the product yields, so it depends on property sort
        // order and each property's value order.
        return (NodeAttributes)this.states.get(0);
    }

    /**
     * Return the underlying block.
     */
    public net.minecraft.block.Block getMapColor()
    {
        return this.mapColor;
    }

    public Collection getValues()
    {
        return this.values;
    }

    @Override
    public String toString()
    {
        return Objects.toStringHelper(this).add("block", net.minecraft.block.Block.REGISTRY.getNameForObject(this.mapColor)).add("properties", Iterables.transform(this.values, TO_STRING_FUNCTION)).toString();
    }
}
