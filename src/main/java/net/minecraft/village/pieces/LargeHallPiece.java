package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

/**
 * A 13 x 4 x 9 piece whose floor holds four two-wide strips, each planted with its own block
 * variant. The variants are chosen once at construction and kept in save data.
 */
public class LargeHallPiece extends VillagePiece
{
    private net.minecraft.block.Block variantA;
    private net.minecraft.block.Block variantB;
    private net.minecraft.block.Block variantC;
    private net.minecraft.block.Block variantD;
    
    /**
     * Leaves all four variants null, so readAdditionalSaveData must set them before generate runs.
     */
    public LargeHallPiece() {
    }
    
    public LargeHallPiece(final StartPiece startPiece, final int componentType, final Random random, final BoundingBox box, final net.minecraft.resources.Facing orientation) {
        super(startPiece, componentType);
        this.orientation = orientation;
        this.boundingBox = box;
        // The draws run in A-to-D order, so reordering them changes which variants a given seed
        // yields.
        this.variantA = this.randomVariant(random);
        this.variantB = this.randomVariant(random);
        this.variantC = this.randomVariant(random);
        this.variantD = this.randomVariant(random);
    }
    
    @Override
    protected void addAdditionalSaveData(final net.minecraft.nbt.NbtCompound compound) {
        super.addAdditionalSaveData(compound);
        // Keys CA to CD must match those read back in readAdditionalSaveData.
        compound.setString("CA", net.minecraft.block.Block.REGISTRY.getNameForObject(this.variantA).toString());
        compound.setString("CB", net.minecraft.block.Block.REGISTRY.getNameForObject(this.variantB).toString());
        compound.setString("CC", net.minecraft.block.Block.REGISTRY.getNameForObject(this.variantC).toString());
        compound.setString("CD", net.minecraft.block.Block.REGISTRY.getNameForObject(this.variantD).toString());
    }
    
    @Override
    protected void readAdditionalSaveData(final net.minecraft.nbt.NbtCompound compound) {
        super.readAdditionalSaveData(compound);
        this.variantA = net.minecraft.block.Block.getBlockFromName(compound.getString("CA"));
        this.variantB = net.minecraft.block.Block.getBlockFromName(compound.getString("CB"));
        this.variantC = net.minecraft.block.Block.getBlockFromName(compound.getString("CC"));
        this.variantD = net.minecraft.block.Block.getBlockFromName(compound.getString("CD"));
    }
    
    private net.minecraft.block.Block randomVariant(final Random random) {
        // nextInt(5) weights the pick: VARIANT_A and VARIANT_B come up 1 time in 5 each, and
        // VARIANT_C 3 times in 5.
        switch (random.nextInt(5)) {
            case 0: {
                return net.minecraft.dispenser.Blocks.CARROTS;
            }
            case 1: {
                return net.minecraft.dispenser.Blocks.POTATOES;
            }
            default: {
                return net.minecraft.dispenser.Blocks.WHEAT;
            }
        }
    }
    
    public static LargeHallPiece createPiece(final StartPiece startPiece, final List list, final Random random, final int n, final int n2, final int n3, final net.minecraft.resources.Facing facing, final int n4) {
        // The footprint is 13 wide, 4 high and 9 deep, turned by facing around n, n2, n3.
        final BoundingBox box = BoundingBox.getComponentToAddBoundingBox(n, n2, n3, 0, 0, 0, 13, 4, 9, facing);
        // Returns null when the box is not big enough or overlaps a piece already in list, so
        // callers must handle null. n4 becomes the component type.
        return (isBigEnough(box) && StructurePiece2.findCollisionPiece(list, box) == null) ? new LargeHallPiece(startPiece, n4, random, box, facing) : null;
    }
    
    @Override
    public boolean generate(final net.minecraft.world.World world, final Random random, final BoundingBox box) {
        // On first generation, shift the piece vertically to the average ground height
        if (this.horizontalPosition < 0) {
            this.horizontalPosition = getAverageHeight(world, box);
            // A negative average means no height was found. Nothing is placed and
            // horizontalPosition stays negative, so the next call tries again.
            if (this.horizontalPosition < 0) {
                return true;
            }
            // Moves the box so its top sits at horizontalPosition + 3. For example, an average of
            // 64 with maxY 70 gives an offset of -3.
            this.boundingBox.offset(0, this.horizontalPosition - this.boundingBox.maxY + 4 - 1, 0);
        }
        // Layers 1 to 4 are filled first so the variant blocks placed at y=1 afterwards are not
        // overwritten.
        this.generateBoxWithEdges(world, box, 0, 1, 0, 12, 4, 8, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
        // These y=0 strips lie under each pair of planted columns.
        this.generateBoxWithEdges(world, box, 1, 0, 1, 2, 0, 7, net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 4, 0, 1, 5, 0, 7, net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 7, 0, 1, 8, 0, 7, net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 10, 0, 1, 11, 0, 7, net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), false);
        // Posts run along the border and down the middle divider at x=6.
        this.generateBoxWithEdges(world, box, 0, 0, 0, 0, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 6, 0, 0, 6, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 12, 0, 0, 12, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 1, 0, 0, 11, 0, 0, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 1, 0, 8, 11, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        // Single columns sit between the strip pairs at x=3 and x=9.
        this.generateBoxWithEdges(world, box, 3, 0, 1, 3, 0, 7, net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState(), net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 9, 0, 1, 9, 0, 7, net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState(), net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState(), false);
        for (int i = 1; i <= 7; ++i) {
            // Each block gets its own metadata drawn between 2 and 7, so one strip holds mixed
            // states.
            this.placeBlock(world, this.variantA.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 1, 1, i, box);
            this.placeBlock(world, this.variantA.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 2, 1, i, box);
            this.placeBlock(world, this.variantB.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 4, 1, i, box);
            this.placeBlock(world, this.variantB.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 5, 1, i, box);
            this.placeBlock(world, this.variantC.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 7, 1, i, box);
            this.placeBlock(world, this.variantC.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 8, 1, i, box);
            this.placeBlock(world, this.variantD.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 10, 1, i, box);
            this.placeBlock(world, this.variantD.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 11, 1, i, box);
        }
        // For every column of the 13 x 9 footprint, this runs upward from y=4 and fills downward
        // with FILL from y=-1, below the floor layer.
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 13; ++j) {
                this.fillColumnUp(world, j, 4, i, box);
                this.fillColumnDown(world, net.minecraft.dispenser.Blocks.DIRT.getBlockState(), j, -1, i, box);
            }
        }
        return true;
    }
}
