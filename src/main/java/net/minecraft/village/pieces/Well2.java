package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;
import net.minecraft.dispenser.Blocks;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

/**
 * Piece whose plank rows have random lengths, drawn from a seed that is saved with the piece.
 */
public class Well2 extends StructurePiece {
    private int seed;

    public Well2() {
    }

    public Well2(int type, Random random, BoundingBox boundingBox, Facing orientation) {
        super(type);
        this.orientation = orientation;
        this.boundingBox = boundingBox;
        // Drawn once here and persisted under "Seed", so a reloaded piece rebuilds the same shape.
        this.seed = random.nextInt();
    }

    public static Well2 createPiece(List pieces, Random random, int x, int y, int z, Facing orientation, int type) {
        // Depth 8 gives local z 0..7, which bounds the longest row below.
        BoundingBox boundingBox = BoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -3, 0, 5, 10, 8, orientation);
        return isValidBox(boundingBox) && StructurePiece2.findCollisionPiece(pieces, boundingBox) == null ? new Well2(type, random, boundingBox, orientation) : null;
    }

    @Override
    protected void readAdditionalSaveData(NbtCompound tag) {
        super.readAdditionalSaveData(tag);
        this.seed = tag.getInteger("Seed");
    }

    @Override
    protected void addAdditionalSaveData(NbtCompound tag) {
        super.addAdditionalSaveData(tag);
        tag.setInteger("Seed", this.seed);
    }

    @Override
    public boolean generate(World world, Random random, BoundingBox boundingBox) {
        // Stored seed keeps the random lengths the same each time the piece is generated
        Random seededRandom = new Random(this.seed);

        // The order of the nextInt calls defines the shape, so reordering these loops changes
        // every saved well.
        for (int x = 0; x <= 4; ++x) {
            for (int y = 3; y <= 4; ++y) {
                // nextInt(8) yields 0..7, so each row at y 3..4 ends between z 0 and z 7.
                this.generateBoxWithEdges(world, boundingBox, x, y, 0, x, y, seededRandom.nextInt(8), Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
            }
        }

        // At y 5 only the outer columns x 0 and 4 get rows.
        this.generateBoxWithEdges(world, boundingBox, 0, 5, 0, 0, 5, seededRandom.nextInt(8), Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        this.generateBoxWithEdges(world, boundingBox, 4, 5, 0, 4, 5, seededRandom.nextInt(8), Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);

        for (int x = 0; x <= 4; ++x) {
            // Lower rows are shorter: nextInt(5) ends them at z 0..4 here, and nextInt(3) at z
            // 0..2 below.
            this.generateBoxWithEdges(world, boundingBox, x, 2, 0, x, 2, seededRandom.nextInt(5), Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
        }

        for (int x = 0; x <= 4; ++x) {
            for (int y = 0; y <= 1; ++y) {
                this.generateBoxWithEdges(world, boundingBox, x, y, 0, x, y, seededRandom.nextInt(3), Blocks.PLANKS.getBlockState(), Blocks.PLANKS.getBlockState(), false);
            }
        }

        return true;
    }
}
