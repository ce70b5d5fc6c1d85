package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * A 5 by 7 by 5 plank and cobblestone box that tries to attach child pieces on three sides.
 */
public class SmallHouse2 extends StructurePiece {

    public SmallHouse2() {

    }

    public SmallHouse2(int type, Random random, BoundingBox boundingBox, Facing orientation) {
        super(type);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    @Override
    public void addChildren(StructurePiece2 piece, List pieces, Random random) {
        // Each call casts piece to FortressStartPiece, so passing any other StructurePiece2 throws
        // ClassCastException.
        addForwardChild((FortressStartPiece) piece, pieces, random, 1, 0, true);
        addLeftChild((FortressStartPiece) piece, pieces, random, 0, 1, true);
        addRightChild((FortressStartPiece) piece, pieces, random, 0, 1, true);
    }

    /**
     * Returns null when the box is invalid or overlaps a piece already in pieces, so callers must
     * check.
     */
    public static SmallHouse2 createPiece(List pieces, Random random, int x, int y, int z, Facing orientation, int type) {
        // Size 5 by 7 by 5 covers local x and z 0..4 and y 0..6, the ranges generate draws in.
        BoundingBox boundingBox = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        return isValidBox(boundingBox) && StructurePiece2.findCollisionPiece(pieces, boundingBox) == null ? new SmallHouse2(type, random, boundingBox, orientation) : null;
    }

    /**
     * Places the blocks of this piece that fall inside the given bounding box.
     */
    @Override
    public boolean generate(World world, Random random, BoundingBox boundingBox) {
        this.generateBoxWithEdges(world, boundingBox, 0, 0, 0, 4, 1, 4, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 2, 0, 4, 5, 4, Blocks.COBBLESTONE.getBlockState(), Blocks.COBBLESTONE.getBlockState(), false);
        // These corner posts overlap the cobblestone box, so they must follow it to end up as
        // planks.
        this.generateBoxWithEdges(world, boundingBox, 0, 2, 0, 0, 5, 0, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 4, 2, 0, 4, 5, 0, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 2, 4, 0, 5, 4, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 4, 2, 4, 4, 5, 4, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 6, 0, 4, 6, 4, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);

        // Fills the layer below local y 0 under the whole 5 by 5 footprint.
        for (int i = 0; i <= 4; ++i) {
            for (int j = 0; j <= 4; ++j) {
                this.placeBlock(world, Blocks.PLANKS.getBlockState(), i, -1, j, boundingBox);
            }
        }

        return true;
    }
}
