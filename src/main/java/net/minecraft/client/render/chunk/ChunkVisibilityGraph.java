package net.minecraft.client.render.chunk;

import util.IntBoxing;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;

/**
 * Tracks which cells of one 16x16x16 section are opaque, then flood-fills the open cells to find
 * which section faces connect to each other.
 */
public class ChunkVisibilityGraph {
    /**
     * Step sizes follow packIndex: X_STEP is 1, Z_STEP is 16 and Y_STEP is 256.
     */
    private static final int X_STEP = (int) Math.pow(16.0D, 0.0D);
    private static final int Z_STEP = (int) Math.pow(16.0D, 1.0D);
    private static final int Y_STEP = (int) Math.pow(16.0D, 2.0D);
    private final BitSet blocked = new BitSet(4096);
    /**
     * Holds every boundary cell: 4096 - 14^3 = 4096 - 2744 = 1352.
     */
    private static final int[] EDGE_INDICES = new int[1352];
    private static final String CLASS_ID = "CL_00002450";
    /**
     * Counts non-opaque cells. markOpaque decrements on every call, so marking the same position
     * twice counts it twice.
     */
    private int emptyCount = 4096;

    public void markOpaque(BlockPos pos) {
        this.blocked.set(indexOf(pos), true);
        --this.emptyCount;
    }

    private static int indexOf(BlockPos pos) {
        return packIndex(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15);
    }

    // x in bits 0-3, z in bits 4-7, y in bits 8-11
    private static int packIndex(int x, int y, int z) {
        return x << 0 | y << 8 | z << 4;
    }

    public OcclusionChecker computeVisibility() {
        OcclusionChecker settings = new OcclusionChecker();

        // With fewer than 256 opaque cells, which is one full 16x16 layer, the section is treated
        // as see-through from every face.
        if (4096 - this.emptyCount < 256) {
            settings.setAllVisible(true);
        } else if (this.emptyCount == 0) {
            settings.setAllVisible(false);
        } else {
            int[] arr = EDGE_INDICES;
            int len = arr.length;

            // floodFill marks each cell it reaches as blocked. An edge cell already reached is
            // skipped, so each open region is filled only once. This also consumes the blocked
            // set.
            for (int i = 0; i < len; ++i) {
                int set = arr[i];

                if (!this.blocked.get(set)) {
                    settings.setVisible(this.floodFill(set));
                }
            }
        }

        return settings;
    }

    public Set getVisibleFacings(BlockPos pos) {
        return this.floodFill(indexOf(pos));
    }

    /**
     * Breadth-first fill over non-blocked cells that returns every face the region touches. The
     * start cell is marked blocked even if it already was.
     */
    private Set floodFill(int index) {
        EnumSet visited = EnumSet.noneOf(Facing.class);
        ArrayDeque queue = new ArrayDeque(384);
        queue.add(IntBoxing.box(index));
        this.blocked.set(index, true);

        while (!queue.isEmpty()) {
            int key = (Integer) queue.poll();
            this.addEdgeFacings(key, visited);
            Facing[] neighbors = Facing.VALUES;
            int len = neighbors.length;

            for (int i = 0; i < len; ++i) {
                Facing facing = neighbors[i];
                int neighborKey = this.getNeighborIndex(key, facing);

                if (neighborKey >= 0 && !this.blocked.get(neighborKey)) {
                    this.blocked.set(neighborKey, true);
                    queue.add(IntBoxing.box(neighborKey));
                }
            }
        }

        return visited;
    }

    /**
     * Adds the face or faces the cell lies on. A corner cell adds three.
     */
    private void addEdgeFacings(int index, Set ignore) {
        int x = index >> 0 & 15;

        if (x == 0) {
            ignore.add(Facing.WEST);
        } else if (x == 15) {
            ignore.add(Facing.EAST);
        }

        int y = index >> 8 & 15;

        if (y == 0) {
            ignore.add(Facing.DOWN);
        } else if (y == 15) {
            ignore.add(Facing.UP);
        }

        int z = index >> 4 & 15;

        if (z == 0) {
            ignore.add(Facing.NORTH);
        } else if (z == 15) {
            ignore.add(Facing.SOUTH);
        }
    }

    /**
     * Returns -1 when the step would leave the section. Otherwise x=15 plus X_STEP would wrap into
     * x=0 of the next z row.
     */
    private int getNeighborIndex(int index, Facing direction) {
        switch (direction) {
        case DOWN:
            if ((index >> 8 & 15) == 0) {
                return -1;
            }

            return index - ChunkVisibilityGraph.Y_STEP;

        case UP:
            if ((index >> 8 & 15) == 15) {
                return -1;
            }

            return index + ChunkVisibilityGraph.Y_STEP;

        case NORTH:
            if ((index >> 4 & 15) == 0) {
                return -1;
            }

            return index - ChunkVisibilityGraph.Z_STEP;

        case SOUTH:
            if ((index >> 4 & 15) == 15) {
                return -1;
            }

            return index + ChunkVisibilityGraph.Z_STEP;

        case WEST:
            if ((index >> 0 & 15) == 0) {
                return -1;
            }

            return index - ChunkVisibilityGraph.X_STEP;

        case EAST:
            if ((index >> 0 & 15) == 15) {
                return -1;
            }

            return index + ChunkVisibilityGraph.X_STEP;

        default:
            return -1;
        }
    }

    static {
        int index = 0;
        int i = 1;
        int next = 0;

        int x;
        int y;
        int z;

        // Collects every cell with any coordinate at 0 or 15, filling exactly 1352 entries.
        for (x = 0; x < 16; ++x) {
            for (y = 0; y < 16; ++y) {
                for (z = 0; z < 16; ++z) {
                    if (x == 0 || x == 15 || y == 0 || y == 15 || z == 0 || z == 15) {
                        ChunkVisibilityGraph.EDGE_INDICES[next++] = packIndex(x, y, z);
                    }
                }
            }
        }
    }
}
