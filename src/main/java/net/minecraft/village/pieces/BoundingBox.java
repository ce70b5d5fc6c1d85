package net.minecraft.village.pieces;

import com.google.common.base.Objects;
import net.minecraft.nbt.NbtIntArray;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Vec3i;

public class BoundingBox {

    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public BoundingBox() {
    }

    public BoundingBox(int coords[]) {
        // Arrays of any other length leave every bound at zero.
        if (coords.length == 6) {
            minX = coords[0];
            minY = coords[1];
            minZ = coords[2];
            maxX = coords[3];
            maxY = coords[4];
            maxZ = coords[5];
        }
    }

    public static BoundingBox createEmpty() {
        // Inverted bounds, so the first expandTo takes the other box's bounds exactly.
        return new BoundingBox(0x7fffffff, 0x7fffffff, 0x7fffffff, 0x80000000, 0x80000000, 0x80000000);
    }

    /**
     * Width and depth are piece-local. For WEST and EAST depth runs along X and width along Z, so
     * offsetZ moves x and offsetX moves z. NORTH and WEST grow toward negative coordinates: NORTH
     * at z 10 with depth 5 spans z 6 to 10.
     */
    public static BoundingBox getComponentToAddBoundingBox(int x, int y, int z, int offsetX,
            int offsetY, int offsetZ, int width, int height, int depth, Facing facing) {
        switch (facing) {
        // Any facing without its own case is laid out as SOUTH.
        default:
            return new BoundingBox(x + offsetX, y + offsetY, z + offsetZ, ((x + width) - 1) + offsetX,
                    (y + height) - 1 + offsetY, ((z + depth) - 1) + offsetZ);

        case NORTH:
            return new BoundingBox(x + offsetX, y + offsetY, (z - depth) + 1 + offsetZ, ((x + width) - 1) + offsetX,
                    (y + height) - 1 + offsetY, z + offsetZ);

        case SOUTH:
            return new BoundingBox(x + offsetX, y + offsetY, z + offsetZ, ((x + width) - 1) + offsetX,
                    (y + height) - 1 + offsetY, ((z + depth) - 1) + offsetZ);

        case WEST:
            return new BoundingBox((x - depth) + 1 + offsetZ, y + offsetY, z + offsetX, x + offsetZ,
                    (y + height) - 1 + offsetY, ((z + width) - 1) + offsetX);

        case EAST:
            return new BoundingBox(x + offsetZ, y + offsetY, z + offsetX, ((x + depth) - 1) + offsetZ,
                    (y + height) - 1 + offsetY, ((z + width) - 1) + offsetX);
        }
    }

    public static BoundingBox fromCorners(int x0, int y0, int z0, int x1, int y1,
            int z1) {
        return new BoundingBox(Math.min(x0, x1), Math.min(y0, y1), Math.min(z0, z1),
                Math.max(x0, x1), Math.max(y0, y1), Math.max(z0, z1));
    }

    public BoundingBox(BoundingBox other) {
        minX = other.minX;
        minY = other.minY;
        minZ = other.minZ;
        maxX = other.maxX;
        maxY = other.maxY;
        maxZ = other.maxZ;
    }

    public BoundingBox(int x0, int y0, int z0, int x1, int y1, int z1) {
        minX = x0;
        minY = y0;
        minZ = z0;
        maxX = x1;
        maxY = y1;
        maxZ = z1;
    }

    public BoundingBox(Vec3i corner1, Vec3i corner2) {
        minX = Math.min(corner1.getX(), corner2.getX());
        minY = Math.min(corner1.getY(), corner2.getY());
        minZ = Math.min(corner1.getZ(), corner2.getZ());
        maxX = Math.max(corner1.getX(), corner2.getX());
        maxY = Math.max(corner1.getY(), corner2.getY());
        maxZ = Math.max(corner1.getZ(), corner2.getZ());
    }

    /**
     * Y is fixed at 1 to 512, so this box covers a whole column range.
     */
    public BoundingBox(int x0, int z0, int x1, int z1) {
        minX = x0;
        minZ = z0;
        maxX = x1;
        maxZ = z1;
        minY = 1;
        maxY = 512;
    }

    /**
     * Bounds are inclusive, so boxes that only share a face still intersect.
     */
    public boolean intersectsWith(BoundingBox other) {
        if ((maxX >= other.minX) && (minX <= other.maxX) && (maxZ >= other.minZ)
                && (minZ <= other.maxZ) && (maxY >= other.minY) && (minY <= other.maxY)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean intersectsXZ(int x0, int z0, int x1, int z1) {
        if ((maxX >= x0) && (minX <= x1) && (maxZ >= z0) && (minZ <= z1)) {
            return true;
        } else {
            return false;
        }
    }

    public void expandTo(BoundingBox other) {
        minX = Math.min(minX, other.minX);
        minY = Math.min(minY, other.minY);
        minZ = Math.min(minZ, other.minZ);
        maxX = Math.max(maxX, other.maxX);
        maxY = Math.max(maxY, other.maxY);
        maxZ = Math.max(maxZ, other.maxZ);
    }

    public void offset(int dx, int dy, int dz) {
        minX += dx;
        minY += dy;
        minZ += dz;
        maxX += dx;
        maxY += dy;
        maxZ += dz;
    }

    public boolean isVecInside(Vec3i pos) {
        if ((pos.getX() >= minX) && (pos.getX() <= maxX) && (pos.getZ() >= minZ)
                && (pos.getZ() <= maxZ) && (pos.getY() >= minY) && (pos.getY() <= maxY)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Max minus min per axis, one less than the size getters report.
     */
    public Vec3i getOffset() {
        return new Vec3i((maxX - minX), (maxY - minY), (maxZ - minZ));
    }

    /**
     * Inclusive bounds: min 0 and max 4 give 5.
     */
    public int getXSize() {
        return (maxX - minX) + 1;
    }

    public int getYSize() {
        return (maxY - minY) + 1;
    }

    public int getZSize() {
        return (maxZ - minZ) + 1;
    }

    /**
     * Odd sizes hit the middle block; even sizes take the upper of the two middles, e.g. 0..3
     * gives 2.
     */
    public Vec3i getCenter() {
        return new BlockPos(minX + ((maxX - minX) + 1) / 2, minY + ((maxY - minY) + 1) / 2,
                minZ + ((maxZ - minZ) + 1) / 2);
    }

    @Override
    public String toString() {
        return Objects.toStringHelper(this).add("x0", minX).add("y0", minY).add("z0", minZ).add("x1", maxX)
                .add("y1", maxY).add("z1", maxZ).toString();
    }

    public NbtIntArray toNbtArray() {
        // Same order as the six-int array constructor, so a box rebuilt from this array matches.
        return new NbtIntArray(new int[] { minX, minY, minZ, maxX, maxY, maxZ });
    }
}
