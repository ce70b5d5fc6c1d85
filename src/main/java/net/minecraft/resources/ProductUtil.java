package net.minecraft.resources;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public class ProductUtil {
    public static Iterable product(Class elementType, Iterable iterables) {
        // The source is drained into an array up front, so later changes to it are not seen.
        return new CartesianIterable(elementType, (Iterable[])toArray(Iterable.class, iterables));
    }

    public static Iterable productOfObjects(Iterable iterables) {
        // Each tuple is exposed as a fixed-size List over its Object array.
        return toObjectIterable(product(Object.class, iterables));
    }

    private static Iterable toObjectIterable(Iterable arrays) {
        return Iterables.transform(arrays, new ArrayToListFunction());
    }

    private static Object[] toArray(Class elementType, Iterable elements) {
        ArrayList list = Lists.newArrayList();
        Iterator iterator = elements.iterator();

        while(iterator.hasNext()) {
            Object element = iterator.next();
            list.add(element);
        }

        return list.toArray(newArray(elementType, list.size()));
    }

    private static Object[] newArray(Class elementType, int length) {
        // Array.newInstance gives the array the runtime type elementType, which lets product cast
        // the result to Iterable[].
        return (Object[])Array.newInstance(elementType, length);
    }

    // Package access to newArray for CartesianIterable
    static Object[] createArray(Class elementType, int length) {
        return newArray(elementType, length);
    }
}
