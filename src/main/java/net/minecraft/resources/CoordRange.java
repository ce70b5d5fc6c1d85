package net.minecraft.resources;

import java.util.Iterator;

/**
 * Covers every position from start to end inclusive; each iterator() call starts over.
 */
class CoordRange implements Iterable {
    private final BlockPos start;
    private final BlockPos end;

    CoordRange(BlockPos start, BlockPos end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Iterator iterator() {
        return new RangeIterator(this, this.start, this.end);
    }
}
