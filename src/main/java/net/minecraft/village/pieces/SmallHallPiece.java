package net.minecraft.village.pieces;

import java.util.List;
import java.util.Random;

/**
 * A 7 x 4 x 9 piece with two two-wide planted strips, each with its own block variant kept in save
 * data.
 */
public class SmallHallPiece extends VillagePiece
{
    private net.minecraft.block.Block variantA;
    private net.minecraft.block.Block variantB;
    
    /**
     * Leaves both variants null until readAdditionalSaveData sets them.
     */
    public SmallHallPiece() {
    }
    
    public SmallHallPiece(final StartPiece startPiece, final int componentType, final Random random, final BoundingBox box, final net.minecraft.resources.Facing orientation) {
        super(startPiece, componentType);
        this.orientation = orientation;
        this.boundingBox = box;
        // The draw order fixes which variant each strip gets for a given seed.
        this.variantA = this.randomVariant(random);
        this.variantB = this.randomVariant(random);
    }
    
    @Override
    protected void addAdditionalSaveData(final net.minecraft.nbt.NbtCompound compound) {
        super.addAdditionalSaveData(compound);
        // Keys CA and CB must match those read in readAdditionalSaveData.
        compound.setString("CA", net.minecraft.block.Block.REGISTRY.getNameForObject(this.variantA).toString());
        compound.setString("CB", net.minecraft.block.Block.REGISTRY.getNameForObject(this.variantB).toString());
    }
    
    @Override
    protected void readAdditionalSaveData(final net.minecraft.nbt.NbtCompound compound) {
        super.readAdditionalSaveData(compound);
        this.variantA = net.minecraft.block.Block.getBlockFromName(compound.getString("CA"));
        this.variantB = net.minecraft.block.Block.getBlockFromName(compound.getString("CB"));
    }
    
    private net.minecraft.block.Block randomVariant(final Random random) {
        // VARIANT_A and VARIANT_B come up 1 time in 5 each, and VARIANT_C 3 times in 5.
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
    
    public static SmallHallPiece createPiece(final StartPiece startPiece, final List list, final Random random, final int n, final int n2, final int n3, final net.minecraft.resources.Facing facing, final int n4) {
        final BoundingBox box = BoundingBox.getComponentToAddBoundingBox(n, n2, n3, 0, 0, 0, 7, 4, 9, facing);
        // Returns null when the 7 x 4 x 9 box is not big enough or collides with a piece in list.
        return (isBigEnough(box) && StructurePiece2.findCollisionPiece(list, box) == null) ? new SmallHallPiece(startPiece, n4, random, box, facing) : null;
    }
    
    @Override
    public boolean generate(final net.minecraft.world.World world, final Random random, final BoundingBox box) {
        // On first generation, shift the piece vertically to the average ground height
        if (this.horizontalPosition < 0) {
            this.horizontalPosition = getAverageHeight(world, box);
            // With no usable average, nothing is placed and the next call retries.
            if (this.horizontalPosition < 0) {
                return true;
            }
            // Puts the box top at horizontalPosition + 3. For example, an average of 64 with maxY
            // 70 shifts it by -3.
            this.boundingBox.offset(0, this.horizontalPosition - this.boundingBox.maxY + 4 - 1, 0);
        }
        // Cleared before the y=1 variant blocks so they are not overwritten.
        this.generateBoxWithEdges(world, box, 0, 1, 0, 6, 4, 8, net.minecraft.dispenser.Blocks.AIR.getBlockState(), net.minecraft.dispenser.Blocks.AIR.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 1, 0, 1, 2, 0, 7, net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 4, 0, 1, 5, 0, 7, net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), net.minecraft.dispenser.Blocks.FARMLAND.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 0, 0, 0, 0, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 6, 0, 0, 6, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 1, 0, 0, 5, 0, 0, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        this.generateBoxWithEdges(world, box, 1, 0, 8, 5, 0, 8, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
        // The single column at x=3 separates the two strips.
        this.generateBoxWithEdges(world, box, 3, 0, 1, 3, 0, 7, net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState(), net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState(), false);
        for (int i = 1; i <= 7; ++i) {
            // Metadata is drawn between 2 and 7 per block.
            this.placeBlock(world, this.variantA.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 1, 1, i, box);
            this.placeBlock(world, this.variantA.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 2, 1, i, box);
            this.placeBlock(world, this.variantB.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 4, 1, i, box);
            this.placeBlock(world, this.variantB.getStateFromMeta(net.minecraft.resources.MathHelper.randomInt(random, 2, 7)), 5, 1, i, box);
        }
        // Covers all 7 x 9 columns, running upward from y=4 and filling with FILL from y=-1 down.
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 7; ++j) {
                this.fillColumnUp(world, j, 4, i, box);
                this.fillColumnDown(world, net.minecraft.dispenser.Blocks.DIRT.getBlockState(), j, -1, i, box);
            }
        }
        return true;
    }
}
