// Stand-in for the game's scattered-feature piece base (a lone building, such as a temple or witch hut, set on the ground where it stands); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.Random;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public abstract class ScatteredFeaturePiece extends StructurePiece2
{
    protected int width;
    protected int height;
    protected int depth;
    /** The ground height the piece was moved to; -1 until it has been. */
    protected int groundY = -1;

    public ScatteredFeaturePiece()
    {
    }

    /** A piece of the given size at (x, y, z), facing a random horizontal way; east and west turn its width along z. */
    protected ScatteredFeaturePiece(Random random, int x, int y, int z, int width, int height, int depth)
    {
        super(0);
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.orientation = Plane.HORIZONTAL.random(random);

        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                this.boundingBox = new BoundingBox(x, y, z, x + width - 1, y + height - 1, z + depth - 1);
                break;
            default:
                this.boundingBox = new BoundingBox(x, y, z, x + depth - 1, y + height - 1, z + width - 1);
        }
    }

    @Override
    protected void addAdditionalSaveData(NbtCompound tag)
    {
        tag.setInteger("Width", this.width);
        tag.setInteger("Height", this.height);
        tag.setInteger("Depth", this.depth);
        tag.setInteger("HPos", this.groundY);
    }

    @Override
    protected void readAdditionalSaveData(NbtCompound tag)
    {
        this.width = tag.getInteger("Width");
        this.height = tag.getInteger("Height");
        this.depth = tag.getInteger("Depth");
        this.groundY = tag.getInteger("HPos");
    }

    /**
     * Moves the piece so its floor lies yOffset above the average ground height of its columns inside box (never below
     * sea level + 1). Done once; false when none of its columns lies inside box.
     */
    protected boolean adjustToGround(World world, BoundingBox box, int yOffset)
    {
        if (this.groundY >= 0)
        {
            return true;
        }

        int total = 0;
        int columns = 0;

        for (int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z)
        {
            for (int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x)
            {
                BlockPos pos = new BlockPos(x, 64, z);

                if (box.isVecInside(pos))
                {
                    total += Math.max(world.getHeight(pos).getY(), world.getSeaLevel() + 1);
                    ++columns;
                }
            }
        }

        if (columns == 0)
        {
            return false;
        }

        this.groundY = total / columns;
        this.boundingBox.offset(0, this.groundY - this.boundingBox.minY + yOffset, 0);
        return true;
    }
}
