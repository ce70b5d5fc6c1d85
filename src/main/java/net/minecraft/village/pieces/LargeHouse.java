package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

/**
 * Cross-shaped piece with two 5-wide arms meeting at local x and z 7..11, stepping down toward
 * each of the four ends.
 */
public class LargeHouse extends StructurePiece {

    public LargeHouse() {
    }

    public LargeHouse(int type, Random random, BoundingBox boundingBox, Facing orientation) {
        super(type);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
    }

    /**
     * Gives a box at y 64..73. Here x + 19 - 1 is the last inclusive coordinate, so x = 100 spans
     * 100..118, which is 19 blocks.
     */
    protected LargeHouse(Random rand, int x, int z) {
        super(0);
        this.orientation = Plane.HORIZONTAL.random(rand);

        switch (this.orientation) {
            case NORTH:
            case SOUTH:
                this.boundingBox = new BoundingBox(x, 64, z, x + 19 - 1, 73, z + 19 - 1);
                break;
            default:
                this.boundingBox = new BoundingBox(x, 64, z, x + 19 - 1, 73, z + 19 - 1);
        }
    }

    @Override
    public void addChildren(StructurePiece2 piece, List pieces, Random random) {
        // Casting piece to FortressStartPiece throws ClassCastException for any other StructurePiece2.
        addForwardChild((FortressStartPiece) piece, pieces, random, 8, 3, false);
        addLeftChild((FortressStartPiece) piece, pieces, random, 3, 8, false);
        addRightChild((FortressStartPiece) piece, pieces, random, 3, 8, false);
    }

    /**
     * Returns null when the 19 by 10 by 19 box is invalid or collides with a piece in pieces.
     */
    public static LargeHouse createPiece(List pieces, Random random, int x, int y, int z, Facing orientation, int type) {
        BoundingBox boundingBox = BoundingBox.getComponentToAddBoundingBox(x, y, z, -8, -3, 0, 19, 10, 19, orientation);
        return isValidBox(boundingBox) && StructurePiece2.findCollisionPiece(pieces, boundingBox) == null ? new LargeHouse(type, random, boundingBox, orientation) : null;
    }

    /**
     * Places the blocks of this piece that fall inside the given bounding box.
     */
    @Override
    public boolean generate(World world, Random random, BoundingBox boundingBox) {
        // The plank layer at y 3..4 runs the full 0..18 length of both arms. The cobblestone at y
        // 5..7 sits only on the inner columns 8..10.
        this.generateBoxWithEdges(world, boundingBox, 7, 3, 0, 11, 4, 18, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 3, 7, 18, 4, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 8, 5, 0, 10, 7, 18, Blocks.COBBLESTONE.getBlockState(), Blocks.COBBLESTONE.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 5, 8, 18, 7, 10, Blocks.COBBLESTONE.getBlockState(), Blocks.COBBLESTONE.getBlockState(), false);
        // The trim at y 5 on the arm edges stops at 7 and restarts at 11, leaving the crossing to
        // the cobblestone.
        this.generateBoxWithEdges(world, boundingBox, 7, 5, 0, 7, 5, 7, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 7, 5, 11, 7, 5, 18, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 11, 5, 0, 11, 5, 7, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 11, 5, 11, 11, 5, 18, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 5, 7, 7, 5, 7, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 11, 5, 7, 18, 5, 7, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 5, 11, 7, 5, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 11, 5, 11, 18, 5, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        // Each lower layer is shorter: y 2 reaches z 5, y 0..1 reaches z 3 and y -1 reaches z 2,
        // mirrored from the far end, forming steps.
        this.generateBoxWithEdges(world, boundingBox, 7, 2, 0, 11, 2, 5, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 7, 2, 13, 11, 2, 18, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 7, 0, 0, 11, 1, 3, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 7, 0, 15, 11, 1, 18, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        int i;

        // 18 - j mirrors each column to the far end, so j = 0..2 also fills z 18..16.
        for (i = 7; i <= 11; ++i) {
            for (int j = 0; j <= 2; ++j) {
                this.placeBlock(world, Blocks.PLANKS.getBlockState(), i, -1, j, boundingBox);
                this.placeBlock(world, Blocks.PLANKS.getBlockState(), i, -1, 18 - j, boundingBox);
            }
        }

        // The same stepped layers for the arm along x, mirrored through 18 - i.
        this.generateBoxWithEdges(world, boundingBox, 0, 2, 7, 5, 2, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 13, 2, 7, 18, 2, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 0, 0, 7, 3, 1, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 15, 0, 7, 18, 1, 11, Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);

        for (i = 0; i <= 2; ++i) {
            for (int j = 7; j <= 11; ++j) {
                this.placeBlock(world, Blocks.PLANKS.getBlockState(), i, -1, j, boundingBox);
                this.placeBlock(world, Blocks.PLANKS.getBlockState(), 18 - i, -1, j, boundingBox);
            }
        }

        return true;
    }
}
