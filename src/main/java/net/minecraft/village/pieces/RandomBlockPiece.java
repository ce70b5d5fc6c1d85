package net.minecraft.village.pieces;

import java.util.Random;

class RandomBlockPiece extends StructurePiece3 {
    @Override
    public void selectBlock(Random random, int x, int y, int z, boolean flag) {
        // 40% plain and 60% mossy cobblestone; coordinates and flag are ignored.
        if (random.nextFloat() < 0.4F) {
            this.defaultBlock = net.minecraft.dispenser.Blocks.COBBLESTONE.getBlockState();
        } else {
            this.defaultBlock = net.minecraft.dispenser.Blocks.MOSSY_COBBLESTONE.getBlockState();
        }
    }
}
