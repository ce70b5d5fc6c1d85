package net.minecraft.resources;

import java.util.Collections;
import java.util.Iterator;

class CartesianIterable implements Iterable {
    private final Class elementType;
    private final Iterable[] iterables;

    CartesianIterable(Class elementType, Iterable[] iterables) {
        this.elementType = elementType;
        this.iterables = iterables;
    }

    @Override
    public Iterator iterator() {
        // With no input iterables the product is one empty array, not an empty result.
        return this.iterables.length <= 0 ? Collections.singletonList(ProductUtil.createArray(this.elementType, 0)).iterator() : new CartesianIterator(this.elementType, this.iterables);
    }
}
