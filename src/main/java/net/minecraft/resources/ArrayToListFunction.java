package net.minecraft.resources;

import com.google.common.base.Function;

import java.util.Arrays;
import java.util.List;

class ArrayToListFunction implements Function {
    public List toList(Object[] array) {
        // A fixed-size list view backed by the array, not a copy.
        return Arrays.asList(array);
    }

    @Override
    public Object apply(Object input) {
        return this.toList((Object[])input);
    }
}
