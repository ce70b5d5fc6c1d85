package net.minecraft.resources;

import com.google.common.collect.AbstractIterator;

class RangeIterator extends AbstractIterator {
    private BlockPos current = null;
    final CoordRange owner;
    private final BlockPos start;
    private final BlockPos end;

    RangeIterator(CoordRange owner, BlockPos start, BlockPos end) {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    protected BlockPos advance() {
        // The first call returns start itself, so start is always included.
        if (this.current == null) {
            this.current = this.start;
            return this.current;
        } else if (this.current.equals(this.end)) {
            return (BlockPos)this.endOfData();
        } else {
            int x = this.current.getX();
            int y = this.current.getY();
            int z = this.current.getZ();
            // x varies fastest, then y, then z: (0,0,0) to (1,1,0) yields (0,0,0), (1,0,0),
            // (0,1,0), (1,1,0).
            if (x < this.end.getX()) {
                ++x;
            } else if (y < this.end.getY()) {
                x = this.start.getX();
                ++y;
            } else if (z < this.end.getZ()) {
                x = this.start.getX();
                y = this.start.getY();
                ++z;
            }

            this.current = new BlockPos(x, y, z);
            return this.current;
        }
    }

    @Override
    protected Object computeNext() {
        return this.advance();
    }

}
