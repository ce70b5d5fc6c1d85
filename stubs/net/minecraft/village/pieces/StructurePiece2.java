// Stand-in for the game's StructureComponent (one piece of a structure: its box, its facing, and how it writes blocks into a world); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public abstract class StructurePiece2
{
    protected BoundingBox boundingBox;
    /** The piece's facing; null means local and world coordinates are the same. */
    protected Facing orientation;
    /** How many steps from the start piece this piece was added. */
    protected int genDepth;

    public StructurePiece2()
    {
    }

    protected StructurePiece2(int genDepth)
    {
        this.genDepth = genDepth;
    }

    protected abstract void addAdditionalSaveData(NbtCompound tag);

    protected abstract void readAdditionalSaveData(NbtCompound tag);

    /** Adds the pieces that hang off this one to pieces; start is the structure's first piece. */
    public void addChildren(StructurePiece2 start, List pieces, Random random)
    {
    }

    /** Writes the part of this piece that lies inside box into the world; false when it could not be placed. */
    public abstract boolean generate(World world, Random random, BoundingBox box);

    public BoundingBox getBoundingBox()
    {
        return this.boundingBox;
    }

    public int getGenDepth()
    {
        return this.genDepth;
    }

    public void offset(int dx, int dy, int dz)
    {
        this.boundingBox.offset(dx, dy, dz);
    }

    /** The first piece whose box meets box, or null. */
    public static StructurePiece2 findCollisionPiece(List pieces, BoundingBox box)
    {
        for (Iterator iterator = pieces.iterator(); iterator.hasNext();)
        {
            StructurePiece2 piece = (StructurePiece2)iterator.next();

            if (piece.getBoundingBox() != null && piece.getBoundingBox().intersectsWith(box))
            {
                return piece;
            }
        }

        return null;
    }

    /** A box deep enough underground to hold a piece: not null and above y 10. */
    protected static boolean isValidBox(BoundingBox box)
    {
        return box != null && box.minY > 10;
    }

    /** True when liquid lies on any face of this piece's box within box. */
    protected boolean hasBlockCollision(World world, BoundingBox box)
    {
        int minX = Math.max(this.boundingBox.minX - 1, box.minX);
        int minY = Math.max(this.boundingBox.minY - 1, box.minY);
        int minZ = Math.max(this.boundingBox.minZ - 1, box.minZ);
        int maxX = Math.min(this.boundingBox.maxX + 1, box.maxX);
        int maxY = Math.min(this.boundingBox.maxY + 1, box.maxY);
        int maxZ = Math.min(this.boundingBox.maxZ + 1, box.maxZ);

        for (int x = minX; x <= maxX; ++x)
        {
            for (int z = minZ; z <= maxZ; ++z)
            {
                if (isLiquid(world, x, minY, z) || isLiquid(world, x, maxY, z))
                {
                    return true;
                }
            }
        }

        for (int x = minX; x <= maxX; ++x)
        {
            for (int y = minY; y <= maxY; ++y)
            {
                if (isLiquid(world, x, y, minZ) || isLiquid(world, x, y, maxZ))
                {
                    return true;
                }
            }
        }

        for (int z = minZ; z <= maxZ; ++z)
        {
            for (int y = minY; y <= maxY; ++y)
            {
                if (isLiquid(world, minX, y, z) || isLiquid(world, maxX, y, z))
                {
                    return true;
                }
            }
        }

        return false;
    }

    private static boolean isLiquid(World world, int x, int y, int z)
    {
        return world.getBlockState(new BlockPos(x, y, z)).getOwner().getMaterial().isLiquid();
    }

    /** World x of the local point (x, z), turned by the piece's facing. */
    protected int transformX(int x, int z)
    {
        if (this.orientation == null)
        {
            return x;
        }

        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                return this.boundingBox.minX + x;
            case WEST:
                return this.boundingBox.maxX - z;
            case EAST:
                return this.boundingBox.minX + z;
            default:
                return x;
        }
    }

    protected int transformY(int y)
    {
        return this.orientation == null ? y : y + this.boundingBox.minY;
    }

    protected int transformZ(int x, int z)
    {
        if (this.orientation == null)
        {
            return z;
        }

        switch (this.orientation)
        {
            case NORTH:
                return this.boundingBox.maxZ - z;
            case SOUTH:
                return this.boundingBox.minZ + z;
            case WEST:
            case EAST:
                return this.boundingBox.minZ + x;
            default:
                return z;
        }
    }

    private BlockPos worldPos(int x, int y, int z)
    {
        return new BlockPos(this.transformX(x, z), this.transformY(y), this.transformZ(x, z));
    }

    /** Stairs turn with the piece's facing; every other block keeps its meta. */
    protected int rotateMetadata(Block block, int meta)
    {
        if (block == Blocks.NETHER_BRICK_STAIRS || block == Blocks.OAK_STAIRS || block == Blocks.STONE_STAIRS)
        {
            if (this.orientation == Facing.SOUTH && (meta == 2 || meta == 3))
            {
                return meta == 2 ? 3 : 2;
            }
            else if (this.orientation == Facing.WEST || this.orientation == Facing.EAST)
            {
                switch (meta)
                {
                    case 0:
                        return 2;
                    case 1:
                        return 3;
                    case 2:
                        return this.orientation == Facing.WEST ? 0 : 1;
                    case 3:
                        return this.orientation == Facing.WEST ? 1 : 0;
                }
            }
        }

        return meta;
    }

    /** Sets the block at the local point when it lies inside box. */
    protected void placeBlock(World world, NodeAttributes state, int x, int y, int z, BoundingBox box)
    {
        BlockPos pos = this.worldPos(x, y, z);

        if (box.isVecInside(pos))
        {
            world.setBlockState(pos, state, 2);
        }
    }

    /** The block at the local point, air when it lies outside box. */
    protected NodeAttributes getBlockState(World world, int x, int y, int z, BoundingBox box)
    {
        BlockPos pos = this.worldPos(x, y, z);
        return !box.isVecInside(pos) ? Blocks.AIR.getBlockState() : world.getBlockState(pos);
    }

    /**
     * Fills the local box: its outer shell with edge, its inside with inside. With skipAir only cells that are not air now
     * are written.
     */
    protected void generateBoxWithEdges(World world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, NodeAttributes edge, NodeAttributes inside, boolean skipAir)
    {
        for (int y = minY; y <= maxY; ++y)
        {
            for (int x = minX; x <= maxX; ++x)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    if (!skipAir || this.getBlockState(world, x, y, z, box).getOwner().getMaterial() != Material.AIR)
                    {
                        boolean shell = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                        this.placeBlock(world, shell ? edge : inside, x, y, z, box);
                    }
                }
            }
        }
    }

    /** As generateBoxWithEdges, each cell written only with the given chance. */
    protected void generateBoxWithChance(World world, BoundingBox box, Random random, float chance, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, NodeAttributes edge, NodeAttributes inside, boolean skipAir)
    {
        for (int y = minY; y <= maxY; ++y)
        {
            for (int x = minX; x <= maxX; ++x)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    if (random.nextFloat() <= chance && (!skipAir || this.getBlockState(world, x, y, z, box).getOwner().getMaterial() != Material.AIR))
                    {
                        boolean shell = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
                        this.placeBlock(world, shell ? edge : inside, x, y, z, box);
                    }
                }
            }
        }
    }

    /** Fills the local box with what selector picks for each cell, told whether the cell is on the box's shell; with skipAir only cells that are not air now are written. */
    protected void generateBoxWithSelector(World world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean skipAir, Random random, StructurePiece3 selector)
    {
        for (int y = minY; y <= maxY; ++y)
        {
            for (int x = minX; x <= maxX; ++x)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    if (!skipAir || this.getBlockState(world, x, y, z, box).getOwner().getMaterial() != Material.AIR)
                    {
                        selector.selectBlock(random, x, y, z, y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ);
                        this.placeBlock(world, selector.getDefaultBlock(), x, y, z, box);
                    }
                }
            }
        }
    }

    protected void maybePlaceBlock(World world, BoundingBox box, Random random, float chance, int x, int y, int z, NodeAttributes state)
    {
        if (random.nextFloat() < chance)
        {
            this.placeBlock(world, state, x, y, z, box);
        }
    }

    /** Writes state over the cells of the local box that fall inside the ellipsoid it bounds. */
    protected void generateEllipsoid(World world, BoundingBox box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, NodeAttributes state, boolean skipAir)
    {
        float sizeX = (float)(maxX - minX + 1);
        float sizeY = (float)(maxY - minY + 1);
        float sizeZ = (float)(maxZ - minZ + 1);
        float centreX = (float)minX + sizeX / 2.0F;
        float centreZ = (float)minZ + sizeZ / 2.0F;

        for (int y = minY; y <= maxY; ++y)
        {
            float dy = (float)(y - minY) / sizeY;

            for (int x = minX; x <= maxX; ++x)
            {
                float dx = ((float)x - centreX) / (sizeX * 0.5F);

                for (int z = minZ; z <= maxZ; ++z)
                {
                    float dz = ((float)z - centreZ) / (sizeZ * 0.5F);

                    if ((!skipAir || this.getBlockState(world, x, y, z, box).getOwner().getMaterial() != Material.AIR) && dx * dx + dy * dy + dz * dz <= 1.05F)
                    {
                        this.placeBlock(world, state, x, y, z, box);
                    }
                }
            }
        }
    }

    /** Sets a chest at the local point when it lies inside box and holds no chest yet, and fills it with count picks from items. */
    protected boolean placeChest(World world, BoundingBox box, Random random, int x, int y, int z, List items, int count)
    {
        BlockPos pos = this.worldPos(x, y, z);

        if (box.isVecInside(pos) && world.getBlockState(pos).getOwner() != Blocks.CHEST)
        {
            world.setBlockState(pos, Blocks.CHEST.getBlockState(), 2);
            net.minecraft.tileentity.TileEntity chest = world.getTileEntity(pos);

            if (chest instanceof net.minecraft.inventory.ItemInventory)
            {
                net.minecraft.resources.WeightedRandomChestContent.fillChest(random, items, (net.minecraft.inventory.ItemInventory)chest, count);
            }

            return true;
        }

        return false;
    }

    /** Clears the column upward from the local point to air, up to the first air block or the top of the world. */
    protected void fillColumnUp(World world, int x, int y, int z, BoundingBox box)
    {
        BlockPos pos = this.worldPos(x, y, z);

        if (box.isVecInside(pos))
        {
            while (!world.isAirBlock(pos) && pos.getY() < 255)
            {
                world.setBlockState(pos, Blocks.AIR.getBlockState(), 2);
                pos = pos.up();
            }
        }
    }

    /** Fills downward from the local point through air and liquid with state, stopping above y 1. */
    protected void fillColumnDown(World world, NodeAttributes state, int x, int y, int z, BoundingBox box)
    {
        BlockPos pos = this.worldPos(x, y, z);

        if (box.isVecInside(pos))
        {
            while ((world.isAirBlock(pos) || world.getBlockState(pos).getOwner().getMaterial().isLiquid()) && pos.getY() > 1)
            {
                world.setBlockState(pos, state, 2);
                pos = pos.down();
            }
        }
    }
}
