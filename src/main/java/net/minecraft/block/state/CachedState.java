package net.minecraft.block.state;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableTable;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.Iterator;

import net.minecraft.resources.ResourceLocation;

public abstract class CachedState implements NodeAttributes
{
    private static final Joiner COMMA_JOINER = Joiner.on(',');
    private static final Function ENTRY_TO_STRING = new EntryToStringFunction();
    private static final String CLASS_ID = "CL_00002032";
    /**
     * A negative id or null location means not yet computed. Each getter fills its value once on
     * first use. A computed value that is itself negative is recomputed on every call.
     */
    private int mapColorId = -1;
    private int stateId = -1;
    private int stateIndex = -1;
    private ResourceLocation block = null;

    public int getMapColorId()
    {
        if (this.mapColorId < 0)
        {
            this.mapColorId = net.minecraft.block.Block.getIdFromBlock(this.getOwner());
        }

        return this.mapColorId;
    }

    public int getStateId()
    {
        if (this.stateId < 0)
        {
            this.stateId = net.minecraft.block.Block.getStateId(this);
        }

        return this.stateId;
    }

    public int getStateIndex()
    {
        if (this.stateIndex < 0)
        {
            this.stateIndex = this.getOwner().getMetaFromState(this);
        }

        return this.stateIndex;
    }

    public ResourceLocation getBlock()
    {
        if (this.block == null)
        {
            this.block = (ResourceLocation)net.minecraft.block.Block.REGISTRY.getNameForObject(this.getOwner());
        }

        return this.block;
    }

    @Override
    public NodeAttributes without(net.minecraft.block.properties.Property property)
    {
        // Does not remove the property. It sets the property to the allowed value after the one
        // getSortKey returns, wrapping to the first.
        return this.withValue(property, (Comparable)nextAfter(property.getAllowedValues(), this.getSortKey(property)));
    }

    @Override
    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append(net.minecraft.block.Block.REGISTRY.getNameForObject(this.getOwner()));

        // Properties appear only when present, e.g. name[p=v,q=w]. A state without properties
        // prints just the name.
        if (!this.getMap().isEmpty())
        {
            stringbuilder.append("[");
            COMMA_JOINER.appendTo(stringbuilder, Iterables.transform(this.getMap().entrySet(), ENTRY_TO_STRING));
            stringbuilder.append("]");
        }

        return stringbuilder.toString();
    }

    public ImmutableTable getTable()
    {
        return null;
    }

    /**
     * Returns the element following the given one, wrapping around to the first element.
     */
    protected static Object nextAfter(Collection values, Object current)
    {
        Iterator iterator = values.iterator();

        do
        {
            // If current is absent, or the collection is empty, the iterator is exhausted and
            // next() throws NoSuchElementException.
            if (!iterator.hasNext())
            {
                return iterator.next();
            }
        }
        while (!iterator.next().equals(current));

        if (iterator.hasNext())
        {
            return iterator.next();
        }
        else
        {
            // Current was the last value, so wrap around. For [a, b, c], c gives a and a gives b.
            return values.iterator().next();
        }
    }
}
