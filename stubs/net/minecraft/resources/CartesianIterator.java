// Stand-in for the game's Cartesian.Product iterator (every combination of the inputs, the last input varying fastest); only the members the first commit calls.
package net.minecraft.resources;

import java.util.Iterator;
import java.util.NoSuchElementException;

class CartesianIterator implements Iterator
{
    private final Class elementType;
    private final Iterable[] iterables;
    private final Iterator[] iterators;
    private final Object[] results;
    private boolean started;
    private boolean finished;

    CartesianIterator(Class elementType, Iterable[] iterables)
    {
        this.elementType = elementType;
        this.iterables = iterables;
        this.iterators = new Iterator[iterables.length];
        this.results = new Object[iterables.length];

        for (int i = 0; i < iterables.length; ++i)
        {
            this.iterators[i] = iterables[i].iterator();
            if (!this.iterators[i].hasNext())
            {
                this.finished = true;
            }
        }
    }

    @Override
    public boolean hasNext()
    {
        if (this.finished)
        {
            return false;
        }
        if (!this.started)
        {
            return true;
        }
        for (Iterator iterator : this.iterators)
        {
            if (iterator.hasNext())
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object next()
    {
        if (!this.hasNext())
        {
            throw new NoSuchElementException();
        }

        if (!this.started)
        {
            this.started = true;
            for (int i = 0; i < this.iterators.length; ++i)
            {
                this.results[i] = this.iterators[i].next();
            }
        }
        else
        {
            int i = this.iterators.length - 1;
            while (!this.iterators[i].hasNext())
            {
                this.iterators[i] = this.iterables[i].iterator();
                this.results[i] = this.iterators[i].next();
                --i;
            }
            this.results[i] = this.iterators[i].next();
        }

        Object[] copy = ProductUtil.createArray(this.elementType, this.results.length);
        System.arraycopy(this.results, 0, copy, 0, this.results.length);
        return copy;
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException();
    }
}
