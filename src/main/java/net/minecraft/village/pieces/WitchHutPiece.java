package net.minecraft.village.pieces;

import java.util.Random;

import net.minecraft.block.PlankType;

public class WitchHutPiece extends ScatteredFeaturePiece {
    /**
     * Saved under the Witch key, so the witch spawns at most once per hut, even after reloading.
     */
    private boolean witchSpawned;

    public WitchHutPiece() {
    }

    public WitchHutPiece(Random random, int x, int z) {
        // Starting height 64; generate calls adjustToGround first. The fills stay within x 0 to 6
        // and z 0 to 8, matching the 7 and 9 extents.
        super(random, x, 64, z, 7, 7, 9);
    }

    /**
     * Helper method to write subclass data to NBT
     */
    @Override
    protected void addAdditionalSaveData(net.minecraft.nbt.NbtCompound nbt) {
        super.addAdditionalSaveData(nbt);
        nbt.setBoolean("Witch", this.witchSpawned);
    }

    /**
     * Helper method to read subclass data from NBT
     */
    @Override
    protected void readAdditionalSaveData(net.minecraft.nbt.NbtCompound nbt) {
        super.readAdditionalSaveData(nbt);
        this.witchSpawned = nbt.getBoolean("Witch");
    }

    /**
     * Builds the hut inside the bounding box and spawns its witch once, when the spawn point lies inside the box.
     */
    @Override
    public boolean generate(net.minecraft.world.World world, Random random, BoundingBox boundingBox) {
        // If the piece cannot be placed on the ground, nothing is built, no witch spawns and false
        // is returned.
        if (!this.adjustToGround(world, boundingBox, 0)) {
            return false;
        } else {

            // Floor at y 1, with a roof slab at y 4 one row shorter at the front, then a porch
            // strip at z 0.
            this.generateBoxWithEdges(world, boundingBox, 1, 1, 1, 5, 1, 7,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            this.generateBoxWithEdges(world, boundingBox, 1, 4, 2, 5, 4, 7,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            this.generateBoxWithEdges(world, boundingBox, 2, 1, 0, 4, 1, 0,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            // The front wall covers only x 2 to 3, leaving x 4 open as the doorway.
            this.generateBoxWithEdges(world, boundingBox, 2, 2, 2, 3, 3, 2,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            this.generateBoxWithEdges(world, boundingBox, 1, 2, 3, 1, 3, 6,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            this.generateBoxWithEdges(world, boundingBox, 5, 2, 3, 5, 3, 6,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            this.generateBoxWithEdges(world, boundingBox, 2, 2, 7, 4, 3, 7,
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()),
                net.minecraft.dispenser.Blocks.PLANKS.getStateFromMeta(PlankType.SPRUCE.getMetadata()), false);
            // Corner posts from y 0 up to the roof at the four corners (x 1 or 5, z 2 or 7).
            this.generateBoxWithEdges(world, boundingBox, 1, 0, 2, 1, 3, 2, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
            this.generateBoxWithEdges(world, boundingBox, 5, 0, 2, 5, 3, 2, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
            this.generateBoxWithEdges(world, boundingBox, 1, 0, 7, 1, 3, 7, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
            this.generateBoxWithEdges(world, boundingBox, 5, 0, 7, 5, 3, 7, net.minecraft.dispenser.Blocks.LOG.getBlockState(), net.minecraft.dispenser.Blocks.LOG.getBlockState(), false);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.FENCE.getBlockState(), 2, 3, 2, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.FENCE.getBlockState(), 3, 3, 7, boundingBox);
            // These run after the wall fills so they overwrite wall planks, cutting windows;
            // moving them earlier would let the walls cover them.
            this.placeBlock(world, net.minecraft.dispenser.Blocks.AIR.getBlockState(), 1, 3, 4, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.AIR.getBlockState(), 5, 3, 4, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.AIR.getBlockState(), 5, 3, 5, boundingBox);
            // The potted mushroom also replaces a wall plank, so it must follow the wall fill.
            this.placeBlock(world, net.minecraft.dispenser.Blocks.FLOWER_POT.getBlockState().withValue(net.minecraft.block.FlowerPotBlock.CONTENTS, net.minecraft.block.FlowerPotContents.MUSHROOM_RED), 1, 3, 5, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.CRAFTING_TABLE.getBlockState(), 3, 2, 6, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.CAULDRON.getBlockState(), 4, 2, 6, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.FENCE.getBlockState(), 1, 2, 1, boundingBox);
            this.placeBlock(world, net.minecraft.dispenser.Blocks.FENCE.getBlockState(), 5, 2, 1, boundingBox);
            // One metadata per roof edge, so every edge follows the piece's rotation.
            int frontStairsMeta = this.rotateMetadata(net.minecraft.dispenser.Blocks.OAK_STAIRS, 3);
            int rightStairsMeta = this.rotateMetadata(net.minecraft.dispenser.Blocks.OAK_STAIRS, 1);
            int leftStairsMeta = this.rotateMetadata(net.minecraft.dispenser.Blocks.OAK_STAIRS, 0);
            int backStairsMeta = this.rotateMetadata(net.minecraft.dispenser.Blocks.OAK_STAIRS, 2);
            // The stair rim at y 4 spans x 0 to 6 and z 1 to 8, overhanging the roof slab by one
            // block on each side.
            this.generateBoxWithEdges(world, boundingBox, 0, 4, 1, 6, 4, 1, net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(frontStairsMeta), net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(frontStairsMeta), false);
            this.generateBoxWithEdges(world, boundingBox, 0, 4, 2, 0, 4, 7, net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(leftStairsMeta), net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(leftStairsMeta), false);
            this.generateBoxWithEdges(world, boundingBox, 6, 4, 2, 6, 4, 7, net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(rightStairsMeta), net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(rightStairsMeta), false);
            this.generateBoxWithEdges(world, boundingBox, 0, 4, 8, 6, 4, 8, net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(backStairsMeta), net.minecraft.dispenser.Blocks.SPRUCE_STAIRS.getStateFromMeta(backStairsMeta), false);

            // Visits z 2 and 7 with x 1 and 5, the four corner posts, extending them downward from
            // y -1 as stilts.
            for (int k = 2; k <= 7; k += 5) {
                for (int l = 1; l <= 5; l += 4) {
                    this.fillColumnDown(world, net.minecraft.dispenser.Blocks.LOG.getBlockState(), l, -1, k, boundingBox);
                }
            }

            if (!this.witchSpawned) {
                int witchX = this.transformX(2, 5);
                int witchY = this.transformY(2);
                int witchZ = this.transformZ(2, 5);

                // Generation may be split across several boxes; the flag is set only on the call
                // whose box holds the spawn point, so the witch appears exactly once.
                if (boundingBox.isVecInside(new net.minecraft.resources.BlockPos(witchX, witchY, witchZ))) {
                    this.witchSpawned = true;
                    net.minecraft.entity.ai.goal.WitchEntity witch = new net.minecraft.entity.ai.goal.WitchEntity(world);
                    // Adding 0.5 centres the witch on the block.
                    witch.setLocationAndAngles(witchX + 0.5D, witchY, witchZ + 0.5D, 0.0F, 0.0F);
                    witch.onInitialSpawn(world.getDifficultyForLocation(new net.minecraft.resources.BlockPos(witchX, witchY, witchZ)), null);
                    world.spawnEntityInWorld(witch);
                }
            }

            return true;
        }
    }
}
