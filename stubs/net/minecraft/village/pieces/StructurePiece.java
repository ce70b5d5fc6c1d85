// Stand-in for the game's nether fortress piece base (a piece that grows the next fortress piece off one of its sides); only the members the first commit calls.
package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Facing;

public abstract class StructurePiece extends StructurePiece2
{
    public StructurePiece()
    {
    }

    protected StructurePiece(int genDepth)
    {
        super(genDepth);
    }

    @Override
    protected void addAdditionalSaveData(NbtCompound tag)
    {
    }

    @Override
    protected void readAdditionalSaveData(NbtCompound tag)
    {
    }

    /** Adds the next piece at (x, y, z) facing facing, while it stays within 112 blocks of the start; null when none fits. */
    private StructurePiece2 addChild(FortressStartPiece start, List pieces, Random random, int x, int y, int z, Facing facing, boolean castle)
    {
        if (Math.abs(x - start.getBoundingBox().minX) > 112 || Math.abs(z - start.getBoundingBox().minZ) > 112)
        {
            return null;
        }

        StructurePiece2 piece = FortressPieces.createPiece(pieces, random, x, y, z, facing, this.getGenDepth() + 1, castle);

        if (piece != null)
        {
            pieces.add(piece);
            start.pendingChildren.add(piece);
        }

        return piece;
    }

    /** The next piece straight ahead, offset along the front face by offsetX and up by offsetY. */
    protected StructurePiece2 addForwardChild(FortressStartPiece start, List pieces, Random random, int offsetX, int offsetY, boolean castle)
    {
        switch (this.orientation)
        {
            case NORTH:
                return this.addChild(start, pieces, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, this.orientation, castle);
            case SOUTH:
                return this.addChild(start, pieces, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, this.orientation, castle);
            case WEST:
                return this.addChild(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.orientation, castle);
            case EAST:
                return this.addChild(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.orientation, castle);
            default:
                return null;
        }
    }

    /** The next piece off the low-x side (north and south facings) or the low-z side (west and east). */
    protected StructurePiece2 addLeftChild(FortressStartPiece start, List pieces, Random random, int offsetY, int offsetSide, boolean castle)
    {
        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                return this.addChild(start, pieces, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, Facing.WEST, castle);
            case WEST:
            case EAST:
                return this.addChild(start, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, Facing.NORTH, castle);
            default:
                return null;
        }
    }

    /** The next piece off the high-x side (north and south facings) or the high-z side (west and east). */
    protected StructurePiece2 addRightChild(FortressStartPiece start, List pieces, Random random, int offsetY, int offsetSide, boolean castle)
    {
        switch (this.orientation)
        {
            case NORTH:
            case SOUTH:
                return this.addChild(start, pieces, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetSide, Facing.EAST, castle);
            case WEST:
            case EAST:
                return this.addChild(start, pieces, random, this.boundingBox.minX + offsetSide, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, Facing.SOUTH, castle);
            default:
                return null;
        }
    }
}
